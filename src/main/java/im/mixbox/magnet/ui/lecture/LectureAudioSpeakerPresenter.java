/*
 * Runs the speaker side of an audio lecture. It owns a LectureStreamManager and turns its stream
 * state and bitrate callbacks into prompts, app bar backgrounds and a speed readout in the
 * LectureAudioView. The constructor registers on the Otto bus and runs setup, which builds the
 * stream manager before the app bar. Starting the lecture keeps the screen on and connects; ending
 * it stops streaming and lets the screen sleep again.
 */
package im.mixbox.magnet.ui.lecture;

import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.squareup.otto.Subscribe;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.db.model.Conversation;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.event.lecture.LecturePPTSlideEvent;
import im.mixbox.magnet.data.model.lecture.StreamStatusInfo;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.LectureAudioView;

public class LectureAudioSpeakerPresenter extends LectureAudioPresenter
        implements LectureStreamManager.OnStateChangeListener, LectureStreamManager.OnStreamStatusInfoChangedListener {
    /**
     * Created once in setupStreamManager and then used by lectureStart, lectureEnd,
     * onNetworkChanged and release without a null check, so setup must have run first.
     */
    private LectureStreamManager lectureStreamManager;

    public LectureAudioSpeakerPresenter(LectureAudioActivity mActivity, Conversation conversationNew,
                                        LectureAudioView lectureAudioView, RealmLecture lecture) {
        super(mActivity, conversationNew, lectureAudioView, lecture);
        // This registration is paired with the unregister in onDestroy, and while it holds,
        // LecturePPTSlideEvent posts reach onLecturePPTSlide.
        BusProvider.getInstance().register(this);
        setup();
    }

    private void setupStreamManager() {
        lectureStreamManager = new LectureStreamManager(lectureAudioActivity, lecture);
        // Both listeners are this presenter, so state changes come back through onStateChanged and
        // bitrate reports through onStatusInfoChanged.
        lectureStreamManager.setOnStateChangeListener(this);
        lectureStreamManager.setOnStreamStatusInfoChangedListener(this);
        lectureStreamManager.onResume();
    }

    private void showNetworkTip() {
        // The tip shows only when a connection exists and it is not Wi-Fi, for example on mobile
        // data; with no connection or on Wi-Fi nothing is shown.
        if (NetworkUtils.isConnected() && !NetworkUtils.isWifiConnected()) {
            ToastUtils.shortCenterT(R.string.not_wifi_live_tip);
        }
    }

    @Override
    public void orientationChanged() {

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
        setupStreamManager();
        setupAudioAppBar();
    }

    @Override
    public void setupAudioAppBar() {
        lectureAudioView.setupSpeakerAppbar();
        setupAppbarActionBtn();
    }

    @Override
    public void lectureStart() {
        // FLAG_KEEP_SCREEN_ON keeps the display awake while broadcasting, and both lectureEnd and
        // onDestroy clear it again.
        lectureAudioActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        lectureStreamManager.connect();
        setupAudioAppBar();
        showNetworkTip();
    }

    @Override
    public void lectureEnd() {
        lectureStreamManager.stopStreaming();
        lectureAudioActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onStateChanged(LectureStreamManager.StreamState state) {
        switch (state) {
            case READY:
                // READY starts broadcasting only if the lecture is already marked started, so
                // opening the screen mid-lecture connects at once; before the start, nothing
                // happens here.
                lectureAudioActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (lecture.isStart()) {
                            lectureStart();
                        }
                    }
                });
                break;
            case CONNECTING:
                lectureAudioView.showPrompt(lectureAudioActivity.getString(R.string.lecture_video_speaker_connecting));
                break;
            case STREAMING:
                displayAppbarAnimationBackground();
                lectureAudioView.hidePrompt();
                break;
            // SHUTDOWN resets the background and speed without a prompt, unlike the three error
            // states below, which each also show their own message.
            case SHUTDOWN:
                displayAppbarStaticBackground();
                setNoSpeed();
                break;
            case CONNECT_ERROR:
                setNoSpeed();
                displayAppbarStaticBackground();
                lectureAudioView.showPrompt(lectureAudioActivity.getString(R.string.lecture_video_speaker_connect_net_error));
                break;
            case DISCONNECTED:
                displayAppbarStaticBackground();
                setNoSpeed();
                lectureAudioView.showPrompt(lectureAudioActivity.getString(R.string.lecture_video_speaker_connect_interrupt));
                break;
            case STREAM_ERROR:
                setNoSpeed();
                displayAppbarStaticBackground();
                lectureAudioView.showPrompt(lectureAudioActivity.getString(R.string.lecture_video_speaker_connect_error));
                break;
        }
    }

    public void setNoSpeed() {
        lectureAudioActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lectureAudioView.setSpeed(0);
            }
        });

    }

    public void updatePPT() {
        lectureAudioView.setupSpeakerAppbar();
    }

    public void displayAppbarAnimationBackground() {
        lectureAudioActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lectureAudioView.displayAnimationBackground();
            }
        });
    }

    public void displayAppbarStaticBackground() {
        lectureAudioActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lectureAudioView.displayStaticBackground();
            }
        });
    }

    @Override
    public void onStatusInfoChanged(final StreamStatusInfo streamStatusInfo) {
        lectureAudioActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                lectureAudioView.setSpeed(streamStatusInfo.totalAVBitrate);
            }
        });
    }

    @Override
    public void updateMemberCount() {
        lectureAudioView.setSubTitle(String.format(lectureAudioActivity.getString(R.string.lecture_max_person_num), lecture.getAttendeesCount()));
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // Reconnects only when the network comes back while the lecture is live; a false value
        // does nothing here.
        if (connected && lecture.isStart()) {
            lectureStreamManager.connect();
            showNetworkTip();
        }
    }

    @Override
    public void changePresenter() {
        doChangePresenter();
    }

    @Override
    public void back() {
        // While the lecture is live, leaving needs confirmation: cancel keeps the activity open,
        // and only the positive button finishes it.
        if (lecture.isStart()) {
            new MaterialDialog.Builder(lectureAudioActivity)
                    .content(R.string.lecture_back_confirm)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.confirm)
                    .onPositive((dialog, which) -> lectureAudioActivity.finish()).show();
        } else {
            lectureAudioActivity.finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The screen flag is cleared here as well, because the activity can be destroyed without
        // lectureEnd having run.
        lectureAudioActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        BusProvider.getInstance().unregister(this);
        release();
    }

    @Override
    public void release() {
        lectureAudioView.setSpeedTextVisible(false);
        lectureStreamManager.onDestroy();
    }

    @Subscribe
    public void onLecturePPTSlide(LecturePPTSlideEvent event) {
        lectureAudioView.setCurrentImageByPosition(event.position);
    }
}
