/*
 * Runs the speed test for a video lecture. Once camera and audio permission is granted, it creates
 * the stream manager, registers itself for state and status callbacks, and puts the camera preview
 * and a switch-camera button into the container. State changes drive the activity's prompts,
 * countdown and speed display. Each status sample is stored for averaging and shown as a speed. If
 * permission is denied, setup never runs, the manager stays null, and the stream and lifecycle
 * methods do nothing.
 */
package im.mixbox.magnet.ui.lecture.testspeed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.PermissionHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.ui.lecture.LectureStreamManager;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.PixelUtils;

import timber.log.Timber;

public class LectureVideoStreamTestPresenter extends LectureTestSpeedPresenter implements LectureStreamManager.OnStreamStatusInfoChangedListener, LectureStreamManager.OnStateChangeListener {

    /**
     * Created in setupViewContainer and enabled only once the state reaches STREAMING.
     */
    private ImageView switchCameraBtn;

    public LectureVideoStreamTestPresenter(RealmLecture lecture, LectureTestSpeedActivity activity, ViewGroup viewContainer) {
        super(lecture, activity, viewContainer);
        // Setup runs only inside the grant callback, so lifecycle calls may arrive while
        // lectureStreamManager is still null.
        PermissionHelper.requestCameraAndRecordAudioPermission(activity,
            granted -> {
                if (granted) {
                    setup();
                } else {
                    // On denial, an alert is shown and setup is skipped.
                    PermissionHelper.showNotCancelPermissionAlertDialog(
                        activity,
                        ResourceHelper.getString(R.string.camera_record_audio_permission_request_tip));
                }
            }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers the case where permission was denied or has not yet been granted.
        if (lectureStreamManager != null) {
            lectureStreamManager.onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lectureStreamManager != null) {
            lectureStreamManager.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lectureStreamManager != null) {
            lectureStreamManager.onResume();
        }
    }

    @Override
    public void onStateChanged(LectureStreamManager.StreamState state) {
        switch (state) {
            case STREAMING:
                // Only the button change is posted to the UI thread. The activity calls that
                // follow run on whichever thread delivers the state.
                AndroidUtilities.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        switchCameraBtn.setEnabled(true);
                    }
                });
                // The countdown starts only when streaming actually begins, not when connecting
                // starts.
                lectureTestSpeedActivity.startTimeCountDown();
                lectureTestSpeedActivity.hidePrompt();
                break;
            case STREAM_ERROR:
                // Each error state resets the displayed speed to 0 and shows its own message.
                // States not listed here are ignored.
                lectureTestSpeedActivity.updateSpeed(0);
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_error));
                break;
            case CONNECTING:
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connecting));
                break;
            case CONNECT_ERROR:
                lectureTestSpeedActivity.updateSpeed(0);
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_net_error));
                break;
            case DISCONNECTED:
                lectureTestSpeedActivity.updateSpeed(0);
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_interrupt));
                break;
        }
    }

    @Override
    public void onStatusInfoChanged(StreamStatusInfo info) {
        // Integer division. A totalAVBitrate of 819200 becomes 800 and then 100.
        int speed = info.totalAVBitrate / 1024 / 8;
        Timber.d("The speed is =:" + speed);
        // The raw sample is stored, not the converted speed, so getAverageSpeed works in
        // totalAVBitrate units.
        statusInfoArray.add(info);
        lectureTestSpeedActivity.updateSpeed(speed);
    }

    @Override
    protected void setup() {
        // The manager must exist first, because setupViewContainer takes the preview view from it.
        setupStreamManager();
        setupViewContainer();
    }

    public void setupStreamManager() {
        lectureStreamManager = new LectureStreamManager(lectureTestSpeedActivity, lecture);
        lectureStreamManager.setOnStateChangeListener(this);
        lectureStreamManager.setOnStreamStatusInfoChangedListener(this);
    }

    public void setupViewContainer() {
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        // Index 0 places the preview beneath the container's existing children, and the button
        // added afterwards goes on top.
        viewContainer.addView(lectureStreamManager.getCameraPreviewFrameView(), 0, flp);

        switchCameraBtn = new ImageView(lectureTestSpeedActivity);
        switchCameraBtn.setImageResource(R.drawable.bg_lecture_switch_camera_se);
        // this button will disabled when camera init, so enable it when streaming.
        switchCameraBtn.setEnabled(false);
        FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the button at the container's end edge, 8 dp in from the top and right.
        flp2.gravity = Gravity.END;
        flp2.rightMargin = PixelUtils.dp2px(8);
        flp2.topMargin = PixelUtils.dp2px(8);
        viewContainer.addView(switchCameraBtn, flp2);
        switchCameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lectureStreamManager.switchCamera();
            }
        });
    }

    @Override
    public void startStream() {
        if (lectureStreamManager != null) {
            // Samples are cleared before connecting, so the next average covers only this run on
            // the current line.
            lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connecting));
            // Test mode is set before connect so that this connection runs as a test.
            lectureStreamManager.setTestMode(true);
            statusInfoArray.clear();
            lectureStreamManager.connect();
        }
    }

    @Override
    public void stopStream() {
        if (lectureStreamManager != null) {
            // This only stops streaming. The collected samples are kept for getAverageSpeed.
            lectureStreamManager.stopStreaming();
        }
    }

}
