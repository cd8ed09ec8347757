/*
 * Runs the audio-only variant of the lecture speed test. It builds a LectureStreamManager, listens
 * to its state and bitrate reports, and turns them into prompts, speed readings and a background
 * image on the test activity. The constructor calls setup immediately, so the stream manager and
 * background view exist before the activity can call startStream. Each status report is also
 * appended to the inherited statusInfoArray, which is cleared on every startStream, so each run
 * collects its own samples. Lifecycle calls are passed to the stream manager after the base
 * presenter handles them.
 */
package im.mixbox.magnet.ui.lecture.testspeed;

import android.view.ViewGroup;
import android.widget.ImageView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.ui.lecture.LectureStreamManager;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.PixelUtils;

import timber.log.Timber;

public class LectureAudioStreamTestPresenter extends LectureTestSpeedPresenter implements LectureStreamManager.OnStateChangeListener, LectureStreamManager.OnStreamStatusInfoChangedListener {
    /**
     * A full-size view inserted beneath the container's other children. It shows an animated
     * spectrum while streaming and a static image otherwise.
     */
    private ImageView backgroundImageView;

    public LectureAudioStreamTestPresenter(RealmLecture realmLecture, LectureTestSpeedActivity activity, ViewGroup viewGroup) {
        super(realmLecture, activity, viewGroup);
        setup();
    }

    /**
     * Posts to the UI thread because it is called from stream state callbacks as well as during
     * setup.
     */
    public void displayAnimationBackground() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.displayAnimationView(backgroundImageView, R.drawable.audio_spectrum);
            }
        });
    }

    public void displayStaticBackground() {
        AndroidUtilities.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                ImageLoaderHelper.displayDrawable(backgroundImageView, R.drawable.lecture_img_voice_bg, R.drawable.lecture_img_voice_bg);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lectureStreamManager.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        lectureStreamManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        lectureStreamManager.onResume();
    }

    /**
     * Only STREAMING starts the activity's countdown and hides the prompt. CONNECT_ERROR,
     * DISCONNECTED and STREAM_ERROR each reset the shown speed to 0 and show a matching prompt,
     * while SHUTDOWN only restores the static background. Repeated STREAMING events are harmless
     * because startTimeCountDown starts the timer only once per run.
     */
    @Override
    public void onStateChanged(LectureStreamManager.StreamState state) {
        switch (state) {
            case CONNECTING:
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connecting));
                break;
            case STREAMING:
                lectureTestSpeedActivity.startTimeCountDown();
                displayAnimationBackground();
                lectureTestSpeedActivity.hidePrompt();
                break;
            case SHUTDOWN:
                displayStaticBackground();
                break;
            case CONNECT_ERROR:
                displayStaticBackground();
                lectureTestSpeedActivity.updateSpeed(0);
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_net_error));
                break;
            case DISCONNECTED:
                displayStaticBackground();
                lectureTestSpeedActivity.updateSpeed(0);
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_interrupt));
                break;
            case STREAM_ERROR:
                lectureTestSpeedActivity.updateSpeed(0);
                displayStaticBackground();
                lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connect_error));
                break;
        }
    }

    @Override
    public void onStatusInfoChanged(StreamStatusInfo statusInfo) {
        // Integer division truncates at each step. For example, 98304 / 1024 = 96 and 96 / 8 = 12,
        // while any bitrate below 8192 gives 0.
        int speed = statusInfo.totalAVBitrate / 1024 / 8;
        Timber.d("The Speed is =:" + speed);
        statusInfoArray.add(statusInfo);
        lectureTestSpeedActivity.updateSpeed(speed);
    }

    @Override
    public void setup() {
        setupStreamManager();
        setupViewContainer();
    }

    /**
     * 设置流管理
     */
    public void setupStreamManager() {
        lectureStreamManager = new LectureStreamManager(lectureTestSpeedActivity, lecture);
        lectureStreamManager.setOnStateChangeListener(this);
        lectureStreamManager.setOnStreamStatusInfoChangedListener(this);
    }

    public void setupViewContainer() {
        backgroundImageView = new ImageView(lectureTestSpeedActivity);
        displayStaticBackground();

        // Fixes the container at 135dp tall for the audio layout. Index 0 places the background
        // beneath any views already in the container.
        viewContainer.getLayoutParams().height = PixelUtils.dp2px(135f);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewContainer.addView(backgroundImageView, 0, params);
    }

    /**
     * Shows the connecting prompt, switches the manager to test mode and then connects. Samples
     * from the previous run are cleared here, so each run on a new publish line starts with an
     * empty statusInfoArray.
     */
    @Override
    public void startStream() {
        lectureTestSpeedActivity.showPrompt(ResourceHelper.getString(R.string.lecture_video_speaker_connecting));
        lectureStreamManager.setTestMode(true);
        lectureStreamManager.connect();
        statusInfoArray.clear();
    }

    @Override
    public void stopStream() {
        lectureStreamManager.stopStreaming();
    }
}
