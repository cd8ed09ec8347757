/*
 * Drives the speaker side of a video lecture. Once camera and microphone permissions are granted,
 * it builds a LectureStreamManager, puts the camera preview into the lecture view and pushes the
 * stream. The manager's state and status callbacks update prompts and the speed readout. Lecture
 * start and end, network changes and lifecycle events from the activity are passed on to the
 * manager. Most stream calls check the manager for null because it only exists after setup runs in
 * the permission callback. A delayed runnable shows an interruption prompt when status updates
 * stop arriving for three seconds during a live lecture.
 */
package im.mixbox.magnet.ui.lecture;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LecturePPTSlideEvent;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LectureVideoView;

public class LectureVideoSpeakerPresenter extends LectureVideoPresenter implements LectureStreamManager.OnStateChangeListener,
        LectureStreamManager.OnStreamStatusInfoChangedListener {
    private FrameLayout videoViewLayout;
    private TextView mFpsStatus;
    private LectureStreamManager lectureStreamManager;
    /**
     * Built without a looper argument, so noSpeedRunnable runs on the looper of the thread that
     * constructs the presenter.
     */
    private Handler handler = new Handler();
    /**
     * Posted by updatePrompt and fires only if no later status update cancels it within three
     * seconds; a prompt that is already visible is left as it is.
     */
    private Runnable noSpeedRunnable = () -> {
        if (!lectureVideoView.isPromptVisible()) {
            lectureVideoView.showPrompt(lectureVideoActivity.getString(R.string.lecture_video_speaker_connect_interrupt));
        }
    };

    public LectureVideoSpeakerPresenter(LectureVideoActivity lectureVideoActivity, Conversation conversation, LectureVideoView lectureVideoView, RealmLecture realmLecture) {
        super(lectureVideoActivity, conversation, lectureVideoView, realmLecture);
        // Lets this presenter receive bus events such as PPT slide changes; onDestroy unregisters
        // it.
        BusProvider.getInstance().register(this);
        // setup, and with it the stream manager, runs only when both permissions are granted; on
        // refusal a permission dialog with the camera and audio tip appears and
        // lectureStreamManager stays null.
        PermissionHelper.requestCameraAndRecordAudioPermission(lectureVideoActivity, allGranted -> {
            if (allGranted) {
                setup();
            } else {
                PermissionHelper.showNotCancelPermissionAlertDialog(lectureVideoActivity, ResourceHelper.getString(R.string.camera_record_audio_permission_request_tip));
            }
        });
    }

    @Override
    public void setupAppbarController() {
        super.setupAppbarController();
        // The listener calls the manager without a null check, so the button depends on setup
        // having run.
        appbarController.setSwitchCameraClickListener(v -> {
            lectureStreamManager.switchCamera();
        });
    }

    /**
     * Chooses the connection path by network type: Wi-Fi uses the Wi-Fi path, and anything else
     * uses the mobile path followed by the non-Wi-Fi tip.
     */
    private void accordingNetworkToStart() {
        if (lectureStreamManager == null) {
            return;
        }
        if (NetworkUtils.isWifiConnected()) {
            lectureStreamManager.videoWifiConnect();
        } else {
            lectureStreamManager.videoMobileConnect();
            showNetworkTip();
        }
    }

    /**
     * Mirrors setupFpsStatus: the status text is added only in debug builds, so it is removed only
     * there.
     */
    private void removeFpsStatus() {
        if (BuildType.isDebug()) {
            lectureVideoView.removeView(mFpsStatus);
        }
    }

    /**
     * Adds a white text view that onStatusInfoChanged fills with bitrate and frame rates; in other
     * builds mFpsStatus stays null.
     */
    private void setupFpsStatus() {
        if (BuildType.isDebug()) {
            mFpsStatus = new TextView(lectureVideoActivity);
            mFpsStatus.setTextColor(ContextCompat.getColor(lectureVideoActivity, R.color.text_white));
            lectureVideoView.addFtpStatusView(mFpsStatus);
        }
    }

    /**
     * Makes this presenter the manager's state and status listener, and lets the manager request
     * orientation changes through the activity.
     */
    private void setupStreamManager() {
        lectureStreamManager = new LectureStreamManager(lectureVideoActivity, realmLecture);
        lectureStreamManager.setOnStateChangeListener(this);
        lectureStreamManager.setOnStreamStatusInfoChangedListener(this);
        lectureStreamManager.setOrientationSwitchCallback(new LectureStreamManager.OrientationSwitchCallback() {
            @Override
            public void switchLandscape() {
                lectureVideoActivity.orientationSwitchLandscape();
            }

            @Override
            public void switchPortrait() {
                lectureVideoActivity.orientationSwitchPortrait();
            }
        });
    }

    /**
     * Shows the toast only when a connection exists and it is not Wi-Fi; with no connection
     * nothing is shown.
     */
    private void showNetworkTip() {
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            ToastUtils.shortCenterT(R.string.not_wifi_live_tip);
        }
    }

    /**
     * Restarts the three-second timer: each call cancels the pending runnable and posts a new one
     * only while the lecture reports started. As long as status updates arrive more often than
     * every three seconds, the interruption prompt never appears.
     */
    private void updatePrompt() {
        handler.removeCallbacks(noSpeedRunnable);
        if (realmLecture.isStart()) {
            handler.postDelayed(noSpeedRunnable, 3000);
        }
    }

    /**
     * In landscape, back first returns to portrait. In portrait, a live lecture asks for
     * confirmation before finishing; otherwise the activity finishes at once.
     */
    @Override
    public void back() {
        if (lectureVideoActivity.isOrientationLandscape()) {
            lectureVideoActivity.orientationSwitchPortrait();
        } else {
            if (realmLecture.isStart()) {
                new MaterialDialog.Builder(lectureVideoActivity)
                        .content(R.string.lecture_back_confirm)
                        .negativeText(R.string.cancel)
                        .positiveText(R.string.confirm)
                        .onPositive((dialog, which) -> {
                            lectureVideoActivity.finish();
                        })
                        .show();
            } else {
                lectureVideoActivity.finish();
            }
        }
    }

    @Override
    public void changePresenter() {
        doChangePresenter();
    }

    /**
     * Stops streaming only if the manager exists. updatePrompt then cancels the pending timer and
     * reposts it only if the lecture still reports started, and the screen returns to portrait.
     */
    @Override
    public void lectureEnd() {
        if (lectureStreamManager != null) {
            lectureStreamManager.stopStreaming();
            lectureVideoActivity.orientationSwitchPortrait();
        }
        updatePrompt();
        lectureVideoActivity.orientationSwitchPortrait();
    }

    /**
     * Does nothing before setup. Otherwise it connects the stream, keeps the screen on while live,
     * refreshes the app bar and shows the non-Wi-Fi tip.
     */
    @Override
    public void lectureStart() {
        if (lectureStreamManager != null) {
            lectureStreamManager.connect();
            lectureVideoActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            setupVideoAppBar();
            showNetworkTip();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in the constructor; release then destroys the manager if one
        // exists.
        BusProvider.getInstance().unregister(this);
        release();
    }

    @Subscribe
    public void onLecturePPTSlide(LecturePPTSlideEvent event) {
        // Moves the slide shown in the lecture view to the position carried by the event.
        lectureVideoView.setCurrentImageByPosition(event.position);
    }

    /**
     * Reconnects only when the network comes back during a live lecture, picking the Wi-Fi or
     * mobile path for the new network.
     */
    @Override
    public void onNetworkChanged(boolean connected) {
        if (connected && realmLecture.isStart()) {
            accordingNetworkToStart();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the stream manager follow the activity's pause, when it exists.
        if (lectureStreamManager != null) {
            lectureStreamManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the stream manager follow the activity's resume, when it exists.
        if (lectureStreamManager != null) {
            lectureStreamManager.onResume();
        }
    }

    @Override
    public void onStateChanged(LectureStreamManager.StreamState state) {
        switch (state) {
            case READY:
                // READY is moved to the UI thread because lectureStart touches window flags and
                // views.
                lectureVideoActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (realmLecture.isStart()) {
                            lectureStart();
                        }
                    }
                });
                break;
            case CONNECTING:
                lectureVideoView.showPrompt(lectureVideoActivity.getString(R.string.lecture_video_speaker_connecting));
                break;
            case STREAMING:
                lectureVideoView.hidePrompt();
                break;
            case SHUTDOWN:
                // SHUTDOWN only zeroes the speed and leaves any current prompt in place.
                setNoSpeed();
                break;
            case CONNECT_ERROR:
                setNoSpeed();
                lectureVideoView.showPrompt(lectureVideoActivity.getString(R.string.lecture_video_speaker_connect_net_error));
                break;
            case DISCONNECTED:
                setNoSpeed();
                lectureVideoView.showPrompt(lectureVideoActivity.getString(R.string.lecture_video_speaker_connect_interrupt));
                break;
            case STREAM_ERROR:
                setNoSpeed();
                lectureVideoView.showPrompt(lectureVideoActivity.getString(R.string.lecture_video_speaker_connect_error));
                break;
        }
    }

    @Override
    public void onStatusInfoChanged(StreamStatusInfo streamStatusInfo) {
        // Each status update is applied on the UI thread and restarts the no-speed timer, so these
        // updates act as the heartbeat that holds back the interruption prompt.
        lectureVideoActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (BuildType.isDebug()) {
                    // Debug-only readout; mFpsStatus exists only in debug builds, as set up by
                    // setupFpsStatus.
                    mFpsStatus.setText(String.valueOf("bitrate:" + streamStatusInfo.totalAVBitrate / 1024 + " kbps" + "\n" +
                            "audio:" + streamStatusInfo.audioFps + " fps" + "\n" +
                            "video:" + streamStatusInfo.videoFps + " fps"));
                }
                // The view gets the raw totalAVBitrate, while the debug text divides it by 1024.
                lectureVideoView.setSpeedTextViewVisible(true);
                lectureVideoView.setSpeed(streamStatusInfo.totalAVBitrate);
                updatePrompt();
            }
        });
    }

    @Override
    public void orientationChanged() {
        // Updates the view for the new orientation, resizes the preview through the manager, then
        // rebuilds the app bar for portrait or landscape.
        lectureVideoView.orientationChanged(lectureVideoActivity.isOrientationPortrait());
        // Skipped when setup has not run.
        if (lectureStreamManager != null) {
            lectureStreamManager.fullOrNotScreen();
        }
        setupVideoAppBar();
    }

    @Override
    public void release() {
        if (lectureStreamManager != null) {
            lectureStreamManager.onDestroy();
        }
        lectureVideoView.setSpeedTextViewVisible(false);
    }

    @Override
    public void removeVideoLayout() {
        lectureVideoView.videoContainerRemoveView(videoViewLayout);
        removeFpsStatus();
    }

    /**
     * Goes through runOnUiThread so callers on any thread can zero the speed readout.
     */
    public void setNoSpeed() {
        lectureVideoActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lectureVideoView.setSpeed(0);
            }
        });
    }

    @Override
    public void setup() {
        setupStreamManager();
        setupVideoLayout();
        setupVideoAppBar();
    }

    @Override
    public void setupVideoAppBar() {
        if (lectureVideoActivity.isOrientationPortrait()) {
            lectureVideoView.setupSpeakerAppbar();
        } else {
            lectureVideoView.setSpeakerLandscape();
        }
    }

    @Override
    public void setupVideoLayout() {
        removeVideoLayout();
        videoViewLayout = new FrameLayout(lectureVideoActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;

        videoViewLayout.removeView(lectureStreamManager.getCameraPreviewFrameView());
        videoViewLayout.addView(lectureStreamManager.getCameraPreviewFrameView(), layoutParams);
        lectureVideoView.setupVideoView(videoViewLayout);

        setupFpsStatus();
    }

    @Override
    public void updateMemberCount() {
        lectureVideoView.updateMemberCount();
    }

    /**
     * Attaches the existing container again and restores the speaker app bar without rebuilding
     * the preview.
     */
    public void updatePPT() {
        lectureVideoView.setupVideoView(videoViewLayout);
        lectureVideoView.setupSpeakerAppbar();
    }

    @Override
    public void updateStreamGrade() {
        super.updateStreamGrade();
        // Skipped when setup has not run.
        if (lectureStreamManager != null) {
            lectureStreamManager.updateStreamGrade(VideoStreamGrade.fromValue(realmLecture.getVideoStreamGrade()));
        }
    }
}
