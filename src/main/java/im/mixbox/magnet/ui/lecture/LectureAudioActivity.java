/*
 * Keeps at most one LectureAudioPresenter, chosen in setupAudioPresenter from the lecture's type
 * and state and from whether the user is the speaker. Every LectureView callback and lifecycle
 * event goes to that presenter when one exists. Otherwise the activity drives the LectureAudioView
 * itself, mostly through setupAppbarWithoutStream. When archiving ends, the presenter's
 * doChangePresenter releases it and calls setupAudioPresenter again, which rebuilds the screen for
 * the ended lecture.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.databinding.ActivityLectureAudioBinding;
import im.mixbox.magnet.view.LectureAudioView;

/**
 * 语音讲座和图文讲座：上方为讲座信息与幻灯片，下方为讲座主页和互动标签。
 * 进行中的语音讲座由主讲人推流、其他人收听；图文讲座和已结束的讲座没有音频流
 */
public class LectureAudioActivity extends LectureBaseActivity {
    private LectureAudioView lectureAudioView;
    private LectureAudioPresenter audioPresenter;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ActivityLectureAudioBinding binding = ActivityLectureAudioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lectureAudioView = binding.audioAppbar;
        lectureAudioView.setRealmLecture(realmLecture);
        // setupLecture must come before setupAudioPresenter, which asks lecturePresenter whether
        // the user is the speaker.
        setupLecture(savedInstanceState);
        setupAudioPresenter();
    }

    /**
     * Builds the presenter for the lecture's current state and the user's role.
     */
    public void setupAudioPresenter() {
        // Example: an audio lecture that hasn't ended gets the speaker or viewer presenter by
        // role. An ended lecture, or a non-video lecture that isn't audio, gets none, and every
        // callback below then takes its else branch.
        if (realmLecture.isAudioLecture() && !realmLecture.isEnd()) {
            if (lecturePresenter.isSpeaker()) {
                audioPresenter = new LectureAudioSpeakerPresenter(this, conversation, lectureAudioView, realmLecture);
            } else {
                audioPresenter = new LectureAudioViewerPresenter(this, conversation, lectureAudioView, realmLecture);
            }
        } else {
            // Cleared explicitly because this also runs after doChangePresenter, when the released
            // presenter must no longer be reachable.
            audioPresenter = null;
            setupAppbarWithoutStream();
        }
    }

    private void setupAppbarWithoutStream() {
        // An ended lecture gets the archive app bar; any other lecture that reaches this point
        // gets the speaker app bar.
        if (realmLecture.isEnd()) {
            lectureAudioView.setupArchiveAppbar();
        } else {
            lectureAudioView.setupSpeakerAppbar();
        }
        // Unlike the presenter's buttons, back here simply finishes the activity.
        lectureAudioView.setBackClickListener(v -> finish());
        lectureAudioView.setSetBtnClickListener(v -> startActivity(LectureSetActivity.getStartIntent(realmLecture.getId())));
        lectureAudioView.setShareClickListener(v -> showMenu());
    }

    @Override
    protected void orientationChanged() {
        if (audioPresenter != null) {
            audioPresenter.orientationChanged();
        }
    }

    @Override
    protected void networkChanged(boolean isConnected) {
        if (audioPresenter != null) {
            audioPresenter.onNetworkChanged(isConnected);
        }
    }

    @Override
    public void memberChange() {
        if (audioPresenter != null) {
            audioPresenter.updateMemberCount();
        } else {
            // Without a presenter, the attendee count goes straight into the app bar subtitle.
            lectureAudioView.setSubTitle(getString(R.string.lecture_max_person_num, realmLecture.getAttendeesCount()));
        }
    }

    @Override
    public void lectureStart() {
        if (audioPresenter != null) {
            audioPresenter.lectureStart();
        } else {
            // A lecture with no stream only needs its app bar redone when it starts.
            setupAppbarWithoutStream();
        }
    }

    @Override
    public void lectureEnd() {
        // With no presenter there is nothing to stop; the app bar changes later, in endArchive.
        if (audioPresenter != null) {
            audioPresenter.lectureEnd();
        }
    }

    @Override
    public void timeUpdate() {
        if (audioPresenter != null) {
            audioPresenter.timeUpdate();
        }
    }

    @Override
    public void titleUpdate() {
        lectureAudioView.setTitle(realmLecture.getTitle());
    }

    @Override
    public void startArchive() {
        lectureAudioView.showPrompt(R.string.lecture_archiving);
    }

    /**
     * The stream is over: the screen shows the ended lecture.
     */
    @Override
    public void endArchive() {
        lectureAudioView.hidePrompt();
        if (audioPresenter != null) {
            // doChangePresenter releases the presenter and calls setupAudioPresenter; the lecture
            // has ended by now, so audioPresenter becomes null and the archive app bar is set.
            audioPresenter.doChangePresenter();
        } else {
            setupAppbarWithoutStream();
        }
    }

    @Override
    public void speakerChanged() {
        // The base first refreshes the chat tab's speaker info and state; the presenter then hears
        // of the change.
        super.speakerChanged();
        if (audioPresenter != null) {
            audioPresenter.changePresenter();
        }
    }

    @Override
    public void onBackPressed() {
        if (audioPresenter != null) {
            // The presenter gets the back press instead of the default handling.
            audioPresenter.back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (audioPresenter != null) {
            audioPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (audioPresenter != null) {
            audioPresenter.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is destroyed before the base, which unregisters from the bus and removes
        // the Realm listener.
        if (audioPresenter != null) {
            audioPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
