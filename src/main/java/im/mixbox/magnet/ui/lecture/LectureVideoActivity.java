/*
 * Hosts a video lecture screen and sends its lifecycle, network, orientation and lecture events to
 * one video presenter. setupVideoPresenter picks that presenter from the lecture's end state and
 * whether the user is the speaker. updatePlayPositionCallback then records whether it is the
 * replay presenter. On pause, the replay's position is saved to play history under the lecture's
 * resource URI. Presenter-switching calls such as endArchive and speakerChanged are left to the
 * current presenter.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmPlayHistoryHepler;
import im.mixbox.magnet.databinding.ActivityLectureVideoBinding;
import im.mixbox.magnet.view.LectureVideoView;

/**
 * 视频讲座：上方为视频与幻灯片，下方为讲座主页和互动标签。
 * 讲座结束后回放，否则主讲人推流、其他人观看直播
 */
public class LectureVideoActivity extends LectureBaseActivity {
    private LectureVideoView lectureVideoView;
    /**
     * Every event handler below goes through this one presenter, so it must be set in initViews
     * before any event arrives.
     */
    private LectureVideoPresenter videoPresenter;
    /**
     * The replay presenter while one plays, so its position is kept when the screen leaves.
     */
    private LectureVideoArchivedPresenter playPositionProvider;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The view is given the lecture before any presenter is built, because each presenter
        // constructor receives that same view.
        ActivityLectureVideoBinding binding = ActivityLectureVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lectureVideoView = binding.appbar;
        lectureVideoView.setRealmLecture(realmLecture);
        setupLecture(savedInstanceState);
        setupVideoPresenter();
        // Must follow setupVideoPresenter, because it checks the type of the presenter just built.
        updatePlayPositionCallback();
    }

    /**
     * Builds the presenter for the lecture's current state and the user's role.
     */
    public void setupVideoPresenter() {
        // An ended lecture always replays, even for its speaker; only running or pending lectures
        // split by role.
        if (realmLecture.isEnd()) {
            videoPresenter = new LectureVideoArchivedPresenter(this, conversation, lectureVideoView, realmLecture);
        } else if (lecturePresenter.isSpeaker()) {
            videoPresenter = new LectureVideoSpeakerPresenter(this, conversation, lectureVideoView, realmLecture);
        } else {
            videoPresenter = new LectureVideoViewerPresenter(this, conversation, lectureVideoView, realmLecture);
        }
    }

    public void updatePlayPositionCallback() {
        // Null whenever the presenter is live (speaker or viewer), which turns off position saving
        // in onPause.
        playPositionProvider = videoPresenter instanceof LectureVideoArchivedPresenter
                ? (LectureVideoArchivedPresenter) videoPresenter : null;
    }

    /**
     * This and the handlers below forward the event unchanged to the current presenter.
     */
    @Override
    protected void orientationChanged() {
        videoPresenter.orientationChanged();
    }

    @Override
    protected void networkChanged(boolean isConnected) {
        videoPresenter.onNetworkChanged(isConnected);
    }

    @Override
    public void memberChange() {
        videoPresenter.updateMemberCount();
    }

    @Override
    public void lectureStart() {
        videoPresenter.lectureStart();
    }

    @Override
    public void lectureEnd() {
        videoPresenter.lectureEnd();
    }

    @Override
    public void timeUpdate() {
        videoPresenter.timeUpdate();
    }

    @Override
    public void titleUpdate() {
        // A title change only needs the view updated, so it skips the presenter.
        lectureVideoView.setTitle(realmLecture.getTitle());
    }

    @Override
    public void startArchive() {
        lectureVideoView.showPrompt(R.string.lecture_archiving);
    }

    /**
     * The replay is ready: the live presenter gives way to the replay one.
     */
    @Override
    public void endArchive() {
        videoPresenter.doChangePresenter();
    }

    @Override
    public void speakerChanged() {
        // The base class handles the change first; then the presenter is asked to swap itself for
        // the new role.
        super.speakerChanged();
        videoPresenter.changePresenter();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only closes the screen if the presenter does so itself.
        videoPresenter.back();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoPresenter.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoPresenter.onPause();
        // Position is saved only for replays, and only when the lecture has a resource URI, which
        // is the history key.
        if (playPositionProvider != null && realmLecture.getResourceUri() != null) {
            RealmPlayHistoryHepler.INSTANCE.createOrUpdate(realmLecture.getResourceUri(), playPositionProvider.getCurrentPlayPosition());
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy so the presenter still has a live activity while it
        // cleans up.
        if (videoPresenter != null) {
            videoPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
