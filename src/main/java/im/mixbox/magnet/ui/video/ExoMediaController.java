/*
 * Overlay of playback controls for a BaseVideoView: a top bar with back, title and right icons,
 * play/pause, two seek bars with time text, loading and error views, a resolution label and a
 * fullscreen toggle. setVideoView attaches the player listeners, and progress events from the
 * player drive updateUI, which copies duration, position and buffer level into both the portrait
 * and landscape widgets. show makes the overlay visible and schedules hideAction after
 * showTimeoutMs; a seek drag cancels that timer and restarts it on release. Widget updates are
 * skipped while the overlay is hidden or detached, and an error keeps it on screen.
 */
package im.mixbox.magnet.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.player.OnPlayerEventListener;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.NetworkUtils;

import timber.log.Timber;

public class ExoMediaController extends RelativeLayout {

    /**
     * Default auto-hide delay in milliseconds, copied into showTimeoutMs by init; a value of 0 or
     * less there disables auto-hide.
     */
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;

    @BindView(R.id.left_icon)
    ImageView leftIcon;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.sub_title_text)
    TextView subTitleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_icon2)
    ImageView rightIcon2;
    @BindView(R.id.top_container)
    RelativeLayout topContainer;
    @BindView(R.id.textview_prompt)
    TextView textviewPrompt;
    @BindView(R.id.pause_continue_btn)
    ImageView pauseContinueBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.seekbar)
    SeekBar progressBar;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.full_screen_btn)
    ImageView fullScreenBtn;
    @BindView(R.id.loading_view)
    LinearLayout loadingView;
    @BindView(R.id.resolution)
    TextView resolution;
    @BindView(R.id.play_error_view)
    PlayErrorView playErrorView;
    @BindView(R.id.control_layout)
    ViewGroup controlLayout;
    @BindView(R.id.landscape_control_layout)
    ViewGroup landscapeControlLayout;
    @BindView(R.id.landscape_seekbar)
    SeekBar landscapeSeekbar;
    @BindView(R.id.landscape_play_btn)
    ImageView landscapePlayBtn;
    @BindView(R.id.landscape_time)
    TextView landscapeTime;

    /**
     * Must be set through setVideoView before the play button, the seek bars, updateProgress or
     * changePlayerSpeed are used, since they call it directly.
     */
    private BaseVideoView videoView;

    private boolean isAttachedToWindow;
    /**
     * Largest duration seen so far, kept across refreshes; resetDuration sets it back to 0 for a
     * new source.
     */
    private int duration;
    /**
     * True while the user holds a seek bar thumb; it stops player progress events from refreshing
     * the UI and stops updateProgress from overwriting the time text mid-drag.
     */
    private boolean dragging;

    private int showTimeoutMs;
    private long hideAtMs;
    /**
     * Speeds picked by index in changePlayerSpeed.
     */
    private float mediaSpeedArray[] = {1f, 1.25f, 1.5f};

    /**
     * postDelayed and removeCallbacks must receive this same instance, so it is kept in a field.
     */
    private final Runnable hideAction = this::hide;
    /**
     * One listener is shared by the portrait and landscape seek bars, so both behave the same
     * during a drag.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress calls from updateProgress also fire here; only user drags should change
            // the time text.
            if (!fromUser) {
                return;
            }
            currentTime.setText(DateTimeUtils.getPlayerTime(progress));
            landscapeTime.setText(getLandscapeTime(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Auto-hide is cancelled so the overlay cannot vanish mid-drag.
            removeCallbacks(hideAction);
            dragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            dragging = false;
            // Seeking happens once on release, to the final thumb position, rather than on every
            // move.
            videoView.seekTo(seekBar.getProgress());
            hideAfterTimeout();
        }
    };

    public ExoMediaController(Context context) {
        super(context, null);
    }

    /**
     * The context is cast to Activity, so this view must be inflated from an Activity; in the
     * layout editor the cast is skipped and mActivity stays null.
     */
    public ExoMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            mActivity = (Activity) context;
        }
        init();
    }

    /**
     * Joins the formatted position and the formatted total duration with a slash, both passed
     * through getPlayerTime.
     */
    private String getLandscapeTime(int progress) {
        int totalTime = videoView.getDuration();
        return DateTimeUtils.getPlayerTime(progress)
                + "/"
                + DateTimeUtils.getPlayerTime(totalTime);
    }

    private Activity mActivity;

    private OnStartPauseListener startPauseListener;

    public void init() {
        showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

        LayoutInflater.from(getContext()).inflate(R.layout.view_exo_media_controller, this);
        // Binding must follow inflation because it looks up the inflated child views, and every
        // listener set below uses these fields.
        ButterKnife.bind(this, this);

        // 不显示progress
        loadingView.setVisibility(GONE);

        // The back icon goes to the hosting Activity by default; setLeftIconClickListener replaces
        // this.
        leftIcon.setOnClickListener(v -> mActivity.onBackPressed());

        // 暂停／继续
        pauseContinueBtn.setOnClickListener(v -> pauseContinueClick());
        landscapePlayBtn.setOnClickListener(v -> pauseContinueClick());

        // 控制进度条
        progressBar.setOnSeekBarChangeListener(seekBarChangeListener);
        progressBar.setThumbOffset(1);

        landscapeSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        landscapeSeekbar.setThumbOffset(1);

        // 全屏
        fullScreenBtn.setOnClickListener(v -> {
            // Requests the opposite of the current orientation, so portrait requests landscape and
            // anything else requests portrait.
            if (mActivity.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Tracked because postDelayed is only issued while attached, and widget updates are
        // skipped when detached.
        isAttachedToWindow = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isAttachedToWindow = false;
        // The pending auto-hide is dropped so it cannot run after detach.
        removeCallbacks(hideAction);
    }

    public void show() {
        // updateUI runs only when the overlay becomes visible and after setVisibility, because its
        // helpers return early while hidden; the timeout restarts on every call.
        if (!isVisible()) {
            setVisibility(VISIBLE);
            updateUI();
        }
        hideAfterTimeout();
    }

    public void hide() {
        if (!isVisible()) {
            return;
        }
        // While the error view shows, the overlay stays up, including when the auto-hide timer
        // fires.
        if (playErrorView.getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(GONE);
        removeCallbacks(hideAction);
        // hideAtMs gets the same value that hideAfterTimeout uses when no timeout applies.
        hideAtMs = -9223372036854775807L;
    }

    /**
     * Clearing the error view is what lets a later hide succeed.
     */
    public void hidePlayErrorView() {
        playErrorView.setVisibility(GONE);
    }

    public void showOrHide() {
        if (isVisible()) {
            hide();
        } else {
            show();
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVideoView(BaseVideoView videoView) {
        this.videoView = videoView;
        this.videoView.setOnPlayerEventListener(playerEventListener);
        // On any player error the overlay is forced visible with no hide scheduled, and the error
        // view is filled from the event type and data.
        this.videoView.setOnErrorEventListener((type, data) -> {
            this.setVisibility(VISIBLE);
            playErrorView.updateErrorInfo(type, data);
        });
        // Has no effect unless the overlay is already visible and attached.
        updateUI();
    }

    private void hideAfterTimeout() {
        // The previous timer is removed first, so repeated show calls push the hide back instead
        // of stacking several hides.
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            // With the default 5000 ms and uptime 10000, hideAtMs becomes 15000 and hideAction
            // runs about 5 s later; if the view is detached, nothing is posted and the overlay
            // stays until some other call hides it.
            hideAtMs = SystemClock.uptimeMillis() + showTimeoutMs;
            if (isAttachedToWindow) {
                postDelayed(hideAction, showTimeoutMs);
            }
        } else {
            hideAtMs = -9223372036854775807L;
        }
    }

    private void updateUI() {
        updateProgress();
        updatePlayPauseButton();
    }

    /**
     * Reacts to player events by code; codes not listed here are ignored.
     */
    private OnPlayerEventListener playerEventListener = (eventCode, bundle) -> {
        switch (eventCode) {
            case -99019:
                // 刷新进度
                if (!dragging) {
                    updateUI();
                }
                break;
            case -99016:
                // 改变状态
                videoView.pause();
                videoView.seekTo(0);
                // 显示控制器
                setVisibility(VISIBLE);
                updatePlayPauseButton();
                break;
            case -99010:
                // 显示加载
                loadingView.setVisibility(VISIBLE);
                break;

            case -99011:
                // 隐藏加载
                loadingView.setVisibility(GONE);
                break;
        }
    };


    /**
     * 暂停或继续播放
     */
    private void pauseContinueClick() {
        // A state of -2 goes through replay instead of start; any other state toggles between
        // pause and start.
        if (videoView.getState() == -2) {
            videoView.replay();
        } else {
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        }
    }

    private void updatePlayPauseButton() {
        // Returns early while hidden or detached, so the icons and listener calls catch up only on
        // the next refresh after show.
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        boolean isPlaying = videoView != null && videoView.isPlaying();
        pauseContinueBtn.setImageResource(isPlaying ? R.drawable.icon_play_pause_btn : R.drawable.icon_play_btn);
        landscapePlayBtn.setImageResource(isPlaying ? R.drawable.icon_play_pause_btn : R.drawable.icon_play_btn);
        // The start/pause listener is notified on every refresh, not only on changes, because this
        // runs for each progress event; listeners must tolerate repeated calls.
        if (isPlaying) {
            if (startPauseListener != null) {
                startPauseListener.onStart();
            }
        } else {
            if (startPauseListener != null) {
                startPauseListener.onPause();
            }
        }
    }

    private void updateProgress() {
        if (!isVisible() || !isAttachedToWindow) {
            return;
        }
        long duration = videoView.getDuration();
        // Duration only grows. A smaller reported value, such as 0 reported after 180000, is
        // ignored and 180000 is kept until resetDuration.
        if (duration >= this.duration) {
            this.duration = videoView.getDuration();
        }
        int position = videoView.getCurrentPosition();
        progressBar.setMax(this.duration);
        progressBar.setProgress(position);
        landscapeSeekbar.setMax(this.duration);
        landscapeSeekbar.setProgress(position);
        int bufferPercentage = videoView.getBufferPercentage();
        // Scales the buffer percentage to the bar's range: 40 percent of a 200000 duration gives
        // 80000, and the float math keeps the integer 40/100 from becoming 0.
        int secondaryProgress = (int) (1.0f * bufferPercentage / 100 * this.duration);
        progressBar.setSecondaryProgress(secondaryProgress);
        landscapeSeekbar.setSecondaryProgress(secondaryProgress);
        // End time stays unchanged until a positive duration is known.
        if (this.duration > 0) {
            endTime.setText(DateTimeUtils.getPlayerTime(this.duration));
        }
        // While the user drags, the time text set by the seek listener is kept.
        if (!dragging) {
            currentTime.setText(DateTimeUtils.getPlayerTime(position));
            landscapeTime.setText(getLandscapeTime(position));
        }
    }


    public void resetDuration() {
        duration = 0;
    }

    public void setOnStartPauseListener(OnStartPauseListener startPauseListener) {
        this.startPauseListener = startPauseListener;
    }

    public void setTopContainerVisible(boolean isVisible) {
        topContainer.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The two right icons exclude each other: showing one hides the other, while hiding one leaves
     * the other as it was.
     */
    public void setRightIconVisible(boolean isVisible) {
        rightIcon.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible) {
            rightIcon2.setVisibility(GONE);
        }
    }

    public void setRightIconClickListener(OnClickListener onClickListener) {
        rightIcon.setOnClickListener(onClickListener);
    }

    public void setRightIcon2Visible(boolean isVisible) {
        rightIcon2.setVisibility(isVisible ? VISIBLE : GONE);
        if (isVisible) {
            rightIcon.setVisibility(GONE);
        }
    }

    public void setRightIcon2ClickListener(OnClickListener onClickListener) {
        rightIcon2.setOnClickListener(onClickListener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setResolutionText(String title) {
        resolution.setText(title);
    }

    /**
     * With isFullscreen true the controlLayout group is shown and the landscape group is hidden;
     * false does the reverse.
     */
    public void onConfigurationChanged(boolean isFullscreen) {
        if (isFullscreen) {
            landscapeControlLayout.setVisibility(GONE);
            controlLayout.setVisibility(VISIBLE);
        } else {
            controlLayout.setVisibility(GONE);
            landscapeControlLayout.setVisibility(VISIBLE);
        }
    }

    public void setResolutionClickListener(OnClickListener listener) {
        resolution.setOnClickListener(listener);
    }

    public void setResolutionVisible(boolean visible) {
        resolution.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setLeftIconClickListener(OnClickListener onClickListener) {
        leftIcon.setOnClickListener(onClickListener);
    }

    /**
     * 改变倍速
     */
    public void changePlayerSpeed(int playIndex) {
        // Indexes past the last entry are ignored; 0, 1 and 2 give speeds 1, 1.25 and 1.5.
        if (playIndex > mediaSpeedArray.length - 1) {
            return;
        }
        float speed = mediaSpeedArray[playIndex];
        videoView.setSpeed(speed);
    }

    /**
     * 网络变化时处理播放状态
     */
    public void processNetWorkChanged() {
        // Returns with no action until a video view is set; with no network connection nothing
        // changes either.
        if (videoView == null) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            // Wi-Fi resumes playback and mobile data pauses it; both cases show the overlay and
            // restart its auto-hide timer.
            if (NetworkUtils.isWifiConnected()) {
                Timber.d("Network is wifi");
                videoView.start();
                this.show();
            } else {
                videoView.pause();
                Timber.d("Network is mobile");
                this.show();
            }
        }
    }

    public void setRetryListener(OnClickListener onClickListener) {
        playErrorView.setRetryListener(onClickListener);
    }
}
