/*
 * Drives the audience side of a video lecture. It builds a LectureVideoViewerView, wraps its
 * texture view in a PLVideoPlayerManager aimed at the lecture's RTMP URL, and starts playback once
 * the lecture is live. Player info, error and completion listeners turn buffering and failures
 * into prompts. A Realm change listener on the lecture's slide follows the current slide. A
 * line-switch dialog lets the viewer pick another URL and sets isAudioLine, which shows the
 * close-video text and hides the speed readout. setup runs directly in the constructor, so the
 * player fields exist for later calls.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.data.model.lecture.RtmpLiveUrl;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LectureVideoView;

import io.realm.ObjectChangeSet;
import io.realm.RealmObjectChangeListener;

import java.util.ArrayList;
import java.util.List;

public class LectureVideoViewerPresenter extends LectureVideoPresenter {
    private LectureVideoViewerView videoViewLayout;
    private PLVideoTextureView videoView;
    private PLVideoPlayerManager videoPlayerManager;
    /**
     * Shows the connecting prompt while the player buffers and hides it when buffering ends; other
     * states are ignored.
     */
    private PLPlayerManager.InfoListener infoListener = state -> {
        switch (state) {
            case BUFFERING_START:
                lectureVideoView.showPrompt(R.string.lecture_video_viewer_connecting);
                break;
            case BUFFERING_END:
                lectureVideoView.hidePrompt();
                break;
        }
    };
    /**
     * IO_ERROR first performs a presenter switch if changePresenter asked for one, then shows the
     * interrupt prompt for a live lecture. OPEN_FAILED restarts playback with resetPlay only while
     * the lecture is live. Any other error shows a generic toast.
     */
    private PLPlayerManager.ErrorListener errorListener = new PLPlayerManager.ErrorListener() {
        @Override
        public void onError(PLPlayerManager.PlayError playError) {
            switch (playError) {
                case IO_ERROR:
                    if (readyChangePresenter) {
                        doChangePresenter();
                    }
                    if (realmLecture.isStart()) {
                        lectureVideoView.showPrompt(R.string.lecture_video_viewer_interrupt);
                    }
                    break;
                case OPEN_FAILED:
                    if (realmLecture.isStart()) {
                        videoPlayerManager.resetPlay();
                    }
                    break;
                default:
                    ToastUtils.shortT(R.string.play_error);
                    break;
            }
        }
    };
    /**
     * The end of the stream is shown as an interruption prompt; the activity stays open.
     */
    private PLPlayerManager.CompletionListener completionListener = () -> {
        lectureVideoView.showPrompt(R.string.lecture_video_viewer_interrupt);
    };
    /**
     * Set by changePresenter; the switch itself waits until the player reports an IO error.
     */
    private boolean readyChangePresenter;
    private RealmSlide realmSlide;
    /**
     * Reacts only to a change of currentId while the lecture is live, and updates the shown slide
     * image.
     */
    private RealmObjectChangeListener<RealmSlide> realmSlideChangeListener = new RealmObjectChangeListener<RealmSlide>() {
        @Override
        public void onChange(RealmSlide realmSlide, ObjectChangeSet changeSet) {
            if (changeSet.isFieldChanged("currentId") && realmLecture.isStart()) {
                lectureVideoView.setCurrentImageByImageId();
            }
        }
    };
    /**
     * Set from the line chosen in showChangeLineDialog; timeUpdate reads it to keep the speed
     * readout hidden on such lines.
     */
    private boolean isAudioLine;

    public LectureVideoViewerPresenter(LectureVideoActivity lectureVideoActivity, Conversation conversation, LectureVideoView lectureVideoView, RealmLecture realmLecture) {
        super(lectureVideoActivity, conversation, lectureVideoView, realmLecture);
        // Kept in a field so onDestroy removes the listener from this same slide object.
        realmSlide = realmLecture.getSlide();
        realmSlide.addChangeListener(realmSlideChangeListener);
        // Runs setup at once, so videoView and videoPlayerManager exist for every later call.
        setup();
    }

    private void setupVideoView() {
        // Starts from the lecture's current RTMP URL and attaches the completion, info and error
        // listeners.
        videoPlayerManager = new PLVideoPlayerManager(realmLecture.getRtmpLiveUrl(), true, videoView);
        videoPlayerManager.setDisplayAspectRatio(1);
        videoPlayerManager.setCompletionListener(completionListener);
        videoPlayerManager.setInfoListener(infoListener);
        videoPlayerManager.setErrorListener(errorListener);
    }

    private void showNetWorkTip() {
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            ToastUtils.shortCenterT(R.string.not_wifi_play_tip);
        }
    }

    /**
     * Always refreshes the app bar. Only for a live lecture does it keep the screen on and start
     * playback.
     */
    private void updateAppbarAndStreamState() {
        setupVideoAppBar();
        if (realmLecture.isStart()) {
            lectureVideoActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            videoStart();
        }
    }

    /**
     * Destroys the player manager and stops the texture view's playback.
     */
    private void videoRelease() {
        videoPlayerManager.onDestroy();
        videoView.stopPlayback();
    }

    private void videoStart() {
        // The connecting prompt stays until infoListener sees buffering end or an error replaces
        // it.
        lectureVideoView.showPrompt(R.string.lecture_video_viewer_connecting);
        videoPlayerManager.play();
    }

    @Override
    public void setupAppbarController() {
        super.setupAppbarController();
        appbarController.setChangeLineClickListener(v -> {
            showChangeLineDialog();
        });
    }

    @Override
    public void back() {
        // In landscape, back only returns to portrait; in portrait the activity finishes without
        // confirmation.
        if (lectureVideoActivity.isOrientationLandscape()) {
            lectureVideoActivity.orientationSwitchPortrait();
        } else {
            lectureVideoActivity.finish();
        }
    }

    @Override
    public void changePresenter() {
        // Only records the request; errorListener carries it out on the next IO error.
        readyChangePresenter = true;
    }

    @Override
    public boolean isPlaying() {
        // Reports false while no video view exists.
        return videoView != null ? videoView.isPlaying() : false;
    }

    @Override
    public void lectureEnd() {
        // Playback is left untouched; only the orientation returns to portrait.
        lectureVideoActivity.orientationSwitchPortrait();
    }

    @Override
    public void lectureStart() {
        // Points the player at the lecture's URL as it is now, attaches the container again, then
        // starts playback and shows the non-Wi-Fi tip.
        videoPlayerManager.updatePlayPath(realmLecture.getRtmpLiveUrl());
        lectureVideoView.setupVideoView(videoViewLayout);
        updateAppbarAndStreamState();
        showNetWorkTip();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the slide listener added in the constructor before the player is released.
        realmSlide.removeChangeListener(realmSlideChangeListener);
        release();
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // Only shows the non-Wi-Fi tip again; the player is not restarted here.
        if (connected && realmLecture.isStart()) {
            showNetWorkTip();
        }
    }

    @Override
    public void orientationChanged() {
        lectureVideoView.orientationChanged(lectureVideoActivity.isOrientationPortrait());
        setupVideoAppBar();
        // Lets the texture view take its size for the new orientation.
        videoView.requestLayout();
    }

    @Override
    public void release() {
        lectureVideoView.setSpeedTextViewVisible(false);
        videoRelease();
    }

    @Override
    public void removeVideoLayout() {
        lectureVideoView.videoContainerRemoveView(videoViewLayout);
    }

    @Override
    public void setup() {
        videoViewLayout = new LectureVideoViewerView(lectureVideoActivity);
        videoView = videoViewLayout.getVideoView();
        setupVideoView();
        setupVideoLayout();
        updateAppbarAndStreamState();
    }

    @Override
    public void setupVideoAppBar() {
        if (lectureVideoActivity.isOrientationPortrait()) {
            lectureVideoView.setupViewerAppbar();
        } else {
            lectureVideoView.setViewerLandscape();
        }
    }

    @Override
    public void setupVideoLayout() {
        lectureVideoView.setupVideoView(videoViewLayout);
    }

    /**
     * Lists the names of the lecture's alternative lines and returns without a dialog when there
     * are none. Picking a line changes the player URL. Before the lecture starts, this only
     * toggles the close-video text; otherwise it toggles the speed readout and restarts playback.
     */
    public void showChangeLineDialog() {
        List<String> itemList = new ArrayList<>();
        List<RtmpLiveUrl> rtmpLiveUrlsList = realmLecture.getRtmpLiveUrlsList();
        if (ListUtils.isEmpty(rtmpLiveUrlsList)) {
            return;
        }
        for (RtmpLiveUrl rtmpLiveUrl : rtmpLiveUrlsList) {
            itemList.add(rtmpLiveUrl.name);
        }
        new MaterialDialog.Builder(lectureVideoActivity)
                .items(itemList)
                .itemsCallback((dialog, itemView, which, text) -> {
                    ToastUtils.shortT(ResourceHelper.getString(R.string.lecture_change_line, text.toString()));
                    // which indexes the list in the same order the names were added, so picking
                    // the second name uses rtmpLiveUrlsList.get(1).
                    RtmpLiveUrl rtmpLiveUrl = rtmpLiveUrlsList.get(which);
                    videoPlayerManager.updatePlayPath(rtmpLiveUrl.url);
                    isAudioLine = rtmpLiveUrl.isAudioLine();
                    videoViewLayout.setCloseVideoTextVisible(isAudioLine);

                    if (realmLecture.isBefore()) {
                        lectureVideoView.setCloseVideoTextVisible(isAudioLine);
                    } else {
                        lectureVideoView.setSpeedTextViewVisible(!isAudioLine);
                        videoStart();
                    }
                })
                .show();
    }

    @Override
    public void timeUpdate() {
        // While live, this shows the player's current bitrate cast to int, and hides the readout
        // on lines where isAudioLine is set.
        if (realmLecture.isStart()) {
            if (videoView != null) {
                lectureVideoView.setSpeedTextViewVisible(!isAudioLine);
                lectureVideoView.setSpeed((int) videoView.getVideoBitrate());
            }
        }
    }

    @Override
    public void updateMemberCount() {
        lectureVideoView.updateMemberCount();
    }
}
