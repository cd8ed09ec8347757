/*
 * Runs the viewer side of an audio lecture. It plays the lecture's RTMP URL through a
 * PLAudioPlayerManager and turns buffering and error callbacks into prompts and backgrounds in the
 * LectureAudioView. A Realm listener on the lecture's slide follows currentId changes to move the
 * shown image. The constructor attaches that listener and runs setup, which reads the URL, builds
 * the player and plays if the lecture has started. A presenter switch waits for the next IO error,
 * and a dialog lets the viewer pick another stream line.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.data.model.lecture.RtmpLiveUrl;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LectureAudioView;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.List;

public class LectureAudioViewerPresenter extends LectureAudioPresenter {
    /**
     * Built in setup from the current path; release, timeUpdate and the listeners use it without a
     * null check, while isPlaying returns false when it is null.
     */
    private PLAudioPlayerManager audioPlayerManager;
    private String mAudioPath;
    private RealmSlide realmSlide;
    /**
     * Set by changePresenter; the switch itself happens only in the IO_ERROR branch of
     * errorListener.
     */
    private boolean readyChangePresenter;

    private PLPlayerManager.InfoListener infoListener = whatInfo -> {
        switch (whatInfo) {
            // Buffering start shows the connecting prompt, and buffering end switches to the
            // animated background and hides that prompt again.
            case BUFFERING_START:
                lectureAudioView.showPrompt(R.string.lecture_video_viewer_connecting);
                break;
            case BUFFERING_END:
                lectureAudioView.displayAnimationBackground();
                lectureAudioView.hidePrompt();
                break;
        }
    };

    private PLPlayerManager.ErrorListener errorListener = new PLPlayerManager.ErrorListener() {
        @Override
        public void onError(PLPlayerManager.PlayError whatError) {
            switch (whatError) {
                case IO_ERROR:
                    // A pending switch runs on the first IO error, and if the lecture is live the
                    // interrupt prompt below is still shown.
                    if (readyChangePresenter) {
                        doChangePresenter();
                    }
                    if (lecture.isStart()) {
                        lectureAudioView.displayStaticBackground();
                        lectureAudioView.showPrompt(R.string.lecture_video_viewer_interrupt);
                    }
                    break;
                case OPEN_FAILED:
                    // A failed open is retried with resetPlay only while the lecture is live;
                    // before the start or after the end it is ignored.
                    if (lecture.isStart()) {
                        audioPlayerManager.resetPlay();
                    }
                    break;
                default:
                    // Any other error only shows a generic toast and does not retry playback.
                    ToastUtils.shortT(R.string.play_error);
                    break;
            }
        }
    };

    private RealmObjectChangeListener<RealmSlide> realmSlideChangeListener = new RealmObjectChangeListener<RealmSlide>() {
        @Override
        public void onChange(RealmSlide element, ObjectChangeSet changeSets) {
            // Reacts only to changes of the currentId field and only while the lecture is running;
            // other changes to the slide are ignored.
            if (changeSets.isFieldChanged("currentId") && lecture.isStart()) {
                lectureAudioView.setCurrentImageByImageId();
            }
        }
    };

    public LectureAudioViewerPresenter(LectureAudioActivity mActivity, Conversation conversationNew,
                                       LectureAudioView lectureAudioView, RealmLecture lecture) {
        super(mActivity, conversationNew, lectureAudioView, lecture);

        realmSlide = lecture.getSlide();
        // realmSlide is kept in a field so that onDestroy can remove this same listener.
        realmSlide.addChangeListener(realmSlideChangeListener);

        setup();
    }

    private void setupPlayerManager() {
        audioPlayerManager = new PLAudioPlayerManager(mAudioPath, true);
        audioPlayerManager.setInfoListener(infoListener);
        audioPlayerManager.setErrorListener(errorListener);
    }

    private void showNetworkTip() {
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            ToastUtils.shortCenterT(R.string.not_wifi_play_tip);
        }
    }

    private void updateAppbarAndStreamState() {
        setupAudioAppBar();
        // Before the lecture starts, the player is built but left idle until lectureStart plays
        // it.
        if (lecture.isStart()) {
            audioPlayerManager.play();
        }
    }

    private void updatePlayPath(String url) {
        mAudioPath = url;
        audioPlayerManager.updatePlayPath(url);
    }

    @Override
    public void orientationChanged() {
        lectureAudioView.orientationChanged(lectureAudioActivity.isOrientationPortrait());
        setupAudioAppBar();
    }

    @Override
    public void back() {
        // In landscape, back first returns to portrait, and only a back from portrait finishes the
        // activity.
        if (lectureAudioActivity.isOrientationLandscape()) {
            lectureAudioActivity.orientationSwitchPortrait();
        } else {
            lectureAudioActivity.finish();
        }
    }

    @Override
    public void changePresenter() {
        // Unlike the speaker, the viewer does not switch here; the flag waits for the next IO
        // error.
        readyChangePresenter = true;
    }

    @Override
    public boolean isPlaying() {
        return audioPlayerManager != null && audioPlayerManager.isPlaying();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setup() {
        mAudioPath = lecture.getRtmpLiveUrl();
        setupPlayerManager();
        updateAppbarAndStreamState();
    }

    @Override
    public void setupAudioAppBar() {
        if (lectureAudioActivity.isOrientationPortrait()) {
            lectureAudioView.setupViewerAppbar();
        } else {
            lectureAudioView.setViewerLandscape();
        }
        setupAppbarActionBtn();
        // The change-line listener is set again on each app bar setup, including after orientation
        // changes.
        lectureAudioView.setChangeLineClickListener(v -> showChangeLineDialog());
    }

    @Override
    public void lectureStart() {
        // The URL is read from the lecture again at start rather than reusing the mAudioPath
        // stored during setup.
        updatePlayPath(lecture.getRtmpLiveUrl());
        updateAppbarAndStreamState();
        showNetworkTip();
    }

    @Override
    public void lectureEnd() {
        lectureAudioActivity.orientationSwitchPortrait();
    }

    @Override
    public void timeUpdate() {
        super.timeUpdate();
        // On each timeUpdate tick the speed shows the player's audio bitrate, skipped before the
        // start or while getPlayer returns null.
        if (lecture.isStart()) {
            if (audioPlayerManager.getPlayer() != null) {
                lectureAudioView.setSpeed(audioPlayerManager.getPlayer().getAudioBitrate());
            }
        }
    }

    @Override
    public void updateMemberCount() {
        lectureAudioView.setSubTitle(String.format(lectureAudioActivity.getString(R.string.lecture_max_person_num), lecture.getAttendeesCount()));
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        if (connected && lecture.isStart()) {
            showNetworkTip();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the Realm listener stops slide changes from reaching the view after destroy.
        realmSlide.removeChangeListener(realmSlideChangeListener);
        release();
    }

    @Override
    public void release() {
        audioPlayerManager.release();
    }

    public void showChangeLineDialog() {
        List<String> lines = new ArrayList<>();
        final List<RtmpLiveUrl> rtmpLiveUrls =
                lecture.getRtmpLiveUrlsList();
        // If ListUtils.isEmpty reports the list empty, no dialog is shown.
        if (ListUtils.isEmpty(rtmpLiveUrls)) {
            return;
        }
        // Names are added in list order, so the dialog index which points at the same RtmpLiveUrl;
        // picking the second name plays rtmpLiveUrls.get(1).url.
        for (RtmpLiveUrl url : rtmpLiveUrls) {
            lines.add(url.name);

        }
        new MaterialDialog.Builder(lectureAudioActivity)
                .items(lines)
                .itemsCallback((dialog, view, which, text) -> {
                    ToastUtils.shortT(lectureAudioActivity.getString(R.string.lecture_change_line, text.toString()));
                    updatePlayPath(rtmpLiveUrls.get(which).url);
                    // The chosen path is stored even before the lecture starts, but playback
                    // begins only while it is live.
                    if (lecture.isStart()) {
                        audioPlayerManager.play();
                    }
                }).show();
    }
}
