/*
 * Runs a live lecture broadcast through the streaming SDK's MediaStreamingManager, either
 * audio-only or camera plus audio, as chosen by the lecture record. The constructor copies the
 * publish lines and video grade, then setup builds a StreamingProfile and the matching manager.
 * connect only proceeds once the SDK has reported ready and no connection is active or in
 * progress; it queues a stop, refreshes the video profile, picks a publish URL and queues a start
 * on a main-looper handler. onStateChanged turns SDK states into StreamState events for a
 * listener, and several failure states call retry, which calls connect again after three seconds.
 * An orientation switch stops the stream and sets a flag so that the next shutdown state
 * reconnects.
 */
package im.mixbox.magnet.ui.lecture;

import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.qiniu.pili.droid.streaming.AVCodecType;
import com.qiniu.pili.droid.streaming.CameraStreamingSetting;
import com.qiniu.pili.droid.streaming.MediaStreamingManager;
import com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting;
import com.qiniu.pili.droid.streaming.StreamStatusCallback;
import com.qiniu.pili.droid.streaming.StreamingProfile;
import com.qiniu.pili.droid.streaming.StreamingSessionListener;
import com.qiniu.pili.droid.streaming.StreamingState;
import com.qiniu.pili.droid.streaming.StreamingStateChangedListener;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildType;
import im.mixbox.magnet.common.PiliHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.RtmpLiveUrl;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.chat.ActivityCallback;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.util.NetworkUtils;

import java.net.URISyntaxException;
import java.util.List;

import timber.log.Timber;

/**
 * Receives the host activity's pause, resume and destroy through ActivityCallback, and receives
 * the SDK's state, session and status callbacks through the three interfaces.
 */
public class LectureStreamManager extends ActivityCallback implements StreamStatusCallback, StreamingSessionListener,
        StreamingStateChangedListener {

    private BaseActivity activity;
    private boolean isStreamVideo;
    /**
     * In test mode the line is picked by currentTestPosition; otherwise the line whose id equals
     * defaultLineId is used.
     */
    private List<RtmpLiveUrl> rtmpPublishUrlList;
    private String defaultLineId;
    private VideoStreamGrade videoStreamGrade;
    private StreamingProfile mProfile;
    private CameraStreamingSetting mCameraStreamingSetting;
    private MicrophoneStreamingSetting mMicrophoneStreamingSetting;
    private MediaStreamingManager mMediaStreamingManager;
    /**
     * Set by EncodingOrientationSwitcher and cleared in the shutdown case of onStateChanged, which
     * then calls connect once.
     */
    private boolean mOrientationChanged = false;
    /**
     * Starts true to match the PORT orientation that setupProfile sets for video streams.
     */
    private boolean isEncOrientationPort = true;
    private Switcher mSwitcher = new Switcher();
    private EncodingOrientationSwitcher mEncodingOrientationSwitcher = new EncodingOrientationSwitcher();
    /**
     * Together with isConnected and isConnecting, gates connect: isReady turns true only on the
     * SDK's ready state and false again in onPause.
     */
    private boolean isReady = false;
    private boolean isConnected = false;
    private boolean isConnecting = false;
    private GLSurfaceView cameraPreviewFrameView;
    private boolean isTestMode;
    /**
     * Not bounds-checked here, so callers must keep it below the list size or get throws.
     */
    private int currentTestPosition;
    private OnStateChangeListener stateChangeListener;
    private OnStreamStatusInfoChangedListener streamStatusInfoChangedListener;
    private OrientationSwitchCallback mOrientationSwitchCallback;

    /**
     * Message codes handled by mHandler; both are sent after DEFAULT_DELAY_TIME, 50 ms.
     */
    private static final int MSG_START_STREAMING = 0;
    private static final int MSG_STOP_STREAMING = 1;
    private static final int DEFAULT_DELAY_TIME = 50;
    /**
     * Also passed to setAudioQuality for video streams, besides serving as the Wi-Fi video quality
     * for the default grade.
     */
    private static final int VIDEO_QUALITY_WIFI = 11;
    private static final int VIDEO_QUALITY_MOBILE = 11;
    /**
     * Encoding size for any grade other than SUPER and HIGH.
     */
    private static final int VIDEO_ENCODING_SIZE_WIDTH = 848;
    private static final int VIDEO_ENCODING_SIZE_HEIGHT = 480;

    public LectureStreamManager(BaseActivity activity, RealmLecture realmLecture) {
        this.activity = activity;
        isStreamVideo = realmLecture.isVideoLecture();
        rtmpPublishUrlList = realmLecture.getRtmpPublishLiveUrlsList();
        defaultLineId = realmLecture.getDefaultPublishLineId();
        videoStreamGrade = VideoStreamGrade.fromValue(realmLecture.getVideoStreamGrade());
        setup();
    }

    /**
     * Returns the url of the first line whose id equals lineId, or an empty string when none
     * match; lineId must be non-null because equals is called on it.
     */
    private String getDefaultLineUrl(String lineId, List<RtmpLiveUrl> rtmpLiveUrlList) {
        for (RtmpLiveUrl rtmpLiveUrl : rtmpLiveUrlList) {
            if (lineId.equals(rtmpLiveUrl.id)) {
                return rtmpLiveUrl.url;
            }
        }
        return "";
    }

    /**
     * The dialog cannot be cancelled, so the only way out is confirm, which finishes the activity.
     */
    private void openCameraFail() {
        new MaterialDialog.Builder(activity)
                .content(R.string.lecture_not_allow_camera)
                .positiveText(R.string.confirm)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        activity.finish();
                    }
                })
                .cancelable(false)
                .show();
    }

    /**
     * Does nothing when the list is null or empty. The profile is pushed into the manager again
     * after setPublishUrl so the new URL is used; a URISyntaxException from setPublishUrl is
     * logged and no start is queued.
     */
    private void setPublishUrlAndStartStream() {
        try {
            if (ListUtils.isNotEmpty(rtmpPublishUrlList)) {
                if (isTestMode) {
                    mProfile.setPublishUrl(rtmpPublishUrlList.get(currentTestPosition).url);
                } else {
                    mProfile.setPublishUrl(getDefaultLineUrl(defaultLineId, rtmpPublishUrlList));
                }
                mMediaStreamingManager.setStreamingProfile(mProfile);
                startStreaming();
            }
        } catch (URISyntaxException e) {
            Timber.w(e);
        }
    }

    /**
     * Audio mode has no preview view, and no session listener is registered, so
     * onRecordAudioFailedHandled and onRestartStreamingHandled are wired only in video mode.
     */
    private void setupAudioStreamingManager() {
        mMediaStreamingManager = new MediaStreamingManager(activity, AVCodecType.HW_AUDIO_CODEC);
        mMediaStreamingManager.prepare(mProfile);
        mMediaStreamingManager.setStreamingStateListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setNativeLoggingEnabled(BuildType.isDebug());
        mMediaStreamingManager.resume();
    }

    /**
     * Front camera, continuous video focus, the built-in beauty filter with 0.4 for each of its
     * three settings, and a medium 16:9 preview; Bluetooth SCO is off for the microphone.
     */
    private void setupCameraStreamingSetting() {
        mCameraStreamingSetting = new CameraStreamingSetting();
        mCameraStreamingSetting
                .setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT)
                .setContinuousFocusModeEnabled(true)
                .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)
                .setBuiltInFaceBeautyEnabled(true)
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(0.4f, 0.4f, 0.4f))
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9);
        mMicrophoneStreamingSetting = new MicrophoneStreamingSetting();
        mMicrophoneStreamingSetting.setBluetoothSCOEnabled(false);
    }

    /**
     * Must run before either manager is built, since both prepare calls take mProfile. For video
     * the adaptive bitrate range is 150 * 1024 = 153,600 up to 10 * 1024 * 1000 = 10,240,000, and
     * size and quality come from updateVideoProfile; audio-only streams use audio quality 20.
     */
    private void setupProfile() {
        mProfile = new StreamingProfile();
        mProfile.setStreamStatusConfig(new StreamingProfile.StreamStatusConfig(1))
                .setSendingBufferProfile(new StreamingProfile.SendingBufferProfile(0.2f, 0.8f, 3.0f, 20 * 1000));
        if (isStreamVideo) {
            mProfile.setAudioQuality(VIDEO_QUALITY_WIFI)
                    .setBitrateAdjustMode(StreamingProfile.BitrateAdjustMode.Auto)
                    .setVideoAdaptiveBitrateRange(150 * 1024, 10 * 1024 * 1000)
                    .setEncoderRCMode(StreamingProfile.EncoderRCModes.BITRATE_PRIORITY)
                    .setEncodingOrientation(StreamingProfile.ENCODING_ORIENTATION.PORT);
            updateVideoProfile(NetworkUtils.isWifiConnected());
        } else {
            mProfile.setAudioQuality(20);
        }
    }

    /**
     * The camera settings must exist before prepare reads them. The GLSurfaceView built here is
     * what getCameraPreviewFrameView returns; in audio mode that getter returns null.
     */
    private void setupVideoStreamingManager() {
        setupCameraStreamingSetting();
        cameraPreviewFrameView = new GLSurfaceView(activity);
        mMediaStreamingManager = new MediaStreamingManager(activity, cameraPreviewFrameView, AVCodecType.HW_VIDEO_WITH_HW_AUDIO_CODEC);
        mMediaStreamingManager.prepare(mCameraStreamingSetting, mMicrophoneStreamingSetting, mProfile);
        mMediaStreamingManager.setStreamingStateListener(this);
        mMediaStreamingManager.setStreamingSessionListener(this);
        mMediaStreamingManager.setStreamStatusCallback(this);
        mMediaStreamingManager.setNativeLoggingEnabled(BuildType.isDebug());
        mMediaStreamingManager.resume();
    }

    /**
     * Drops every pending message and posted Runnable on mHandler, so only this start stays
     * queued.
     */
    private void startStreaming() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_START_STREAMING), DEFAULT_DELAY_TIME);
    }

    /**
     * Chooses size and quality from the grade and the network; for example HIGH on mobile gives
     * 960x544 with quality 12, and any other grade on Wi-Fi gives 848x480 with quality 11.
     */
    private void updateVideoProfile(boolean isWifiConnect) {
        switch (videoStreamGrade) {
            case SUPER:
                mProfile.setPreferredVideoEncodingSize(1280, 720);
                mProfile.setVideoQuality(isWifiConnect ? 22 : 21);
                break;
            case HIGH:
                mProfile.setPreferredVideoEncodingSize(960, 544);
                mProfile.setVideoQuality(isWifiConnect ? 20 : 12);
                break;
            default:
                mProfile.setPreferredVideoEncodingSize(VIDEO_ENCODING_SIZE_WIDTH, VIDEO_ENCODING_SIZE_HEIGHT);
                mProfile.setVideoQuality(isWifiConnect ? VIDEO_QUALITY_WIFI : 10);
                break;
        }
    }

    /**
     * A call while a connection is in progress or active, before the SDK is ready, or while the
     * activity is finishing is ignored. The profile is refreshed on each call, so a grade set by
     * updateStreamGrade and the current Wi-Fi state take effect here.
     */
    public void connect() {
        if (!activity.isFinishing() && !isConnecting && !isConnected && isReady) {
            isConnecting = true;
            stopStreaming();
            if (isStreamVideo) {
                updateVideoProfile(NetworkUtils.isWifiConnected());
            }
            setPublishUrlAndStartStream();
        }
    }

    /**
     * Removing a pending switcher before posting keeps at most one orientation switch queued.
     */
    public void fullOrNotScreen() {
        mHandler.removeCallbacks(mEncodingOrientationSwitcher);
        mHandler.post(mEncodingOrientationSwitcher);
    }

    public GLSurfaceView getCameraPreviewFrameView() {
        return cameraPreviewFrameView;
    }

    public int getCurrentTestPosition() {
        return currentTestPosition;
    }

    /**
     * Returns null when there are no publish lines.
     */
    public RtmpLiveUrl getCurrentTestPublishUrl() {
        if (!ListUtils.isEmpty(rtmpPublishUrlList)) {
            return rtmpPublishUrlList.get(currentTestPosition);
        }
        return null;
    }

    /**
     * For three lines, position 1 gives 2 > 1, true; position 2 gives false.
     */
    public boolean hasNextPublishUrl() {
        return !ListUtils.isEmpty(rtmpPublishUrlList) && rtmpPublishUrlList.size() - 1 > currentTestPosition;
    }

    /**
     * Only forwards audio fps, video fps and total bitrate, and only when a listener is set.
     */
    @Override
    public void notifyStreamStatusChanged(StreamingProfile.StreamStatus streamStatus) {
        if (streamStatusInfoChangedListener != null) {
            streamStatusInfoChangedListener.onStatusInfoChanged(new StreamStatusInfo(streamStatus.audioFps, streamStatus.videoFps, streamStatus.totalAVBitrate));
        }
    }

    /**
     * Clears mHandler first so no queued start or stop reaches the manager after destroy; pause
     * comes before destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.pause();
            mMediaStreamingManager.destroy();
        }
    }

    /**
     * Clearing isReady blocks connect until the SDK reports ready again. Only video mode pauses
     * the manager, so an audio-only stream keeps running while paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        isReady = false;
        if (isStreamVideo && mMediaStreamingManager != null) {
            mHandler.removeCallbacksAndMessages(null);
            mMediaStreamingManager.pause();
        }
    }

    /**
     * Returns a fixed value without looking at the offered list.
     */
    @Override
    public int onPreviewFpsSelected(List<int[]> list) {
        return 0;
    }

    /**
     * Returns null without looking at the offered sizes.
     */
    @Override
    public Camera.Size onPreviewSizeSelected(List<Camera.Size> list) {
        return null;
    }

    /**
     * Schedules a reconnect in three seconds and returns true.
     */
    @Override
    public boolean onRecordAudioFailedHandled(int code) {
        Timber.d("onRecordAudioFailedHandled" + code);
        retry();
        return true;
    }

    /**
     * Same handling as a failed audio recording: log, retry after three seconds, return true.
     */
    @Override
    public boolean onRestartStreamingHandled(int code) {
        Timber.d("onRestartStreamingHandled:" + code);
        retry();
        return true;
    }

    /**
     * Resumes in both modes; the SDK's later ready state is what sets isReady again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMediaStreamingManager != null) {
            mMediaStreamingManager.resume();
        }
    }

    @Override
    public void onStateChanged(StreamingState streamingState, Object extra) {
        Timber.d("StreamingState = %s,extra = %s", streamingState, String.valueOf(extra));
        // Cleared on every state, so isConnected is true only right after the STREAMING case.
        isConnected = false;
        // cases are StreamingState ordinals
        switch (streamingState.ordinal()) {
            case 1:
            case 3:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.CONNECTING);
                }
                break;
            // The only place isReady becomes true, which unlocks connect.
            case 2:
                isReady = true;
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.READY);
                }
                break;
            case 4:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.STREAMING);
                }
                isConnected = true;
                isConnecting = false;
                break;
            // When the shutdown follows an orientation switch, the flag is consumed and connect
            // restarts the stream with the new orientation.
            case 5:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.SHUTDOWN);
                }
                isConnecting = false;
                if (mOrientationChanged) {
                    mOrientationChanged = false;
                    connect();
                }
                break;
            case 6:
                isConnecting = false;
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.CONNECT_ERROR);
                }
                break;
            // Retries without notifying the listener.
            case 9:
                retry();
                break;
            case 16:
                openCameraFail();
                break;
            // Reports the disconnect, clears isConnecting and schedules a reconnect.
            case 13:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.DISCONNECTED);
                }
                isConnecting = false;
                retry();
                break;
            case 15:
                showAudioRecordFailDialog();
                break;
            // These two states are only reported; no retry is scheduled.
            case 23:
            case 25:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.STREAM_ERROR);
                }
                break;
            // Unlike the two states above, this error also schedules a reconnect.
            case 0:
                if (stateChangeListener != null) {
                    stateChangeListener.onStateChanged(StreamState.STREAM_ERROR);
                }
                isConnecting = false;
                retry();
                break;
            default:
                break;
        }
    }

    /**
     * isConnecting is cleared first so the guard in connect passes after the 3000 ms delay.
     * Nothing is scheduled when the activity is finishing, and connect checks isFinishing and
     * isReady again when it runs.
     */
    public void retry() {
        isConnecting = false;
        if (activity.isFinishing()) return;
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                connect();
            }
        }, 3 * 1000);
    }

    /**
     * Takes effect on the next connect in test mode.
     */
    public void setCurrentTestPosition(int currentTestPosition) {
        this.currentTestPosition = currentTestPosition;
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        this.stateChangeListener = stateChangeListener;
    }

    public void setOnStreamStatusInfoChangedListener(OnStreamStatusInfoChangedListener streamStatusInfoChangedListener) {
        this.streamStatusInfoChangedListener = streamStatusInfoChangedListener;
    }

    public void setOrientationSwitchCallback(OrientationSwitchCallback orientationSwitchCallback) {
        mOrientationSwitchCallback = orientationSwitchCallback;
    }

    public void setTestMode(boolean isTestMode) {
        this.isTestMode = isTestMode;
    }

    /**
     * Called from the constructor; PiliHelper is initialised before the profile and manager are
     * built.
     */
    public void setup() {
        PiliHelper.INSTANCE.init();
        setupProfile();
        if (isStreamVideo) {
            setupVideoStreamingManager();
        } else {
            setupAudioStreamingManager();
        }
    }

    /**
     * Posted to the UI thread, since it is called from onStateChanged; confirming finishes the
     * activity.
     */
    public void showAudioRecordFailDialog() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new MaterialDialog.Builder(activity)
                        .cancelable(false)
                        .title(R.string.tips)
                        .content(R.string.audio_recording_fail)
                        .positiveText(R.string.confirm)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                activity.finish();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Flags are cleared at once, while the stop itself runs 50 ms later and replaces any queued
     * start.
     */
    public void stopStreaming() {
        isConnected = false;
        isConnecting = false;
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_STOP_STREAMING), DEFAULT_DELAY_TIME);
    }

    /**
     * Delayed 100 ms with the pending one removed, so several calls within that window cause a
     * single camera switch.
     */
    public void switchCamera() {
        mHandler.removeCallbacks(mSwitcher);
        mHandler.postDelayed(mSwitcher, 100);
    }

    /**
     * Only stores the grade; updateVideoProfile applies it on the next connect.
     */
    public void updateStreamGrade(VideoStreamGrade videoStreamGrade) {
        this.videoStreamGrade = videoStreamGrade;
    }

    /**
     * The Wi-Fi check inside connect, not this entry point, decides the video quality.
     */
    public void videoMobileConnect() {
        connect();
    }

    /**
     * Same as videoMobileConnect: both only call connect.
     */
    public void videoWifiConnect() {
        connect();
    }

    /**
     * Events passed to OnStateChangeListener from onStateChanged.
     */
    public enum StreamState {
        READY,
        CONNECTING,
        STREAMING,
        SHUTDOWN,
        CONNECT_ERROR,
        DISCONNECTED,
        STREAM_ERROR
    }

    public interface OnStateChangeListener {
        void onStateChanged(StreamState streamState);
    }

    public interface OnStreamStatusInfoChangedListener {
        void onStatusInfoChanged(StreamStatusInfo streamStatus);
    }

    /**
     * Called by EncodingOrientationSwitcher after the encoding orientation flips, so the UI can
     * match it.
     */
    public interface OrientationSwitchCallback {
        public void switchPortrait();
        public void switchLandscape();
    }

    /**
     * Runs on the main looper through mHandler after the 100 ms delay set by switchCamera.
     */
    private class Switcher implements Runnable {
        @Override
        public void run() {
            mMediaStreamingManager.switchCamera();
        }
    }

    /**
     * Flips between PORT and LAND, pushes the profile, queues a stop and tells the UI and the SDK.
     * For example, from portrait the first run sets LAND and calls switchLandscape. The reconnect
     * happens later, when the shutdown state sees mOrientationChanged.
     */
    private class EncodingOrientationSwitcher implements Runnable {
        @Override
        public void run() {
            Timber.i("isEncOrientationPort:" + isEncOrientationPort);
            mOrientationChanged = true;
            isEncOrientationPort = !isEncOrientationPort;
            mProfile.setEncodingOrientation(isEncOrientationPort ? StreamingProfile.ENCODING_ORIENTATION.PORT : StreamingProfile.ENCODING_ORIENTATION.LAND);
            mMediaStreamingManager.setStreamingProfile(mProfile);
            stopStreaming();
            if (mOrientationSwitchCallback != null) {
                if (isEncOrientationPort) {
                    mOrientationSwitchCallback.switchPortrait();
                } else {
                    mOrientationSwitchCallback.switchLandscape();
                }
            }
            mMediaStreamingManager.notifyActivityOrientationChanged();
            Timber.i("EncodingOrientationSwitcher -");
        }
    }

    /**
     * Bound to the main looper. A start runs on a new background thread, and a false result
     * schedules a retry; a stop runs on the main thread and its result is only logged.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_STREAMING:
                    new Thread(new Runnable() {

                        @Override
                        public void run() {

                            boolean res = mMediaStreamingManager.startStreaming();
                            Timber.i("start-streaming---res:" + res);
                            if (!res) {
                                retry();
                            }
                        }
                    }).start();
                    break;
                case MSG_STOP_STREAMING:
                    Timber.d("stop-streaming--res:" + mMediaStreamingManager.stopStreaming());
                    break;
                default:
                    Timber.e("Invalid message");
                    break;
            }
        }
    };
}
