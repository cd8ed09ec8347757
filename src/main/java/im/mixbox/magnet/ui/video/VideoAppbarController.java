/*
 * Inflates a playback bar over a video view, binds its child views, and turns its buttons and seek
 * bar into play, pause, seek and orientation actions on an attached BaseVideoView. The player is
 * supplied through setMediaPlayer, and the play, pause and progress methods return early or report
 * 0 until it is set. The bar starts visible, hides itself 5 seconds after inflation, and
 * showOrHide toggles it and restarts that timer. setProgress is called from outside to move the
 * seek bar and time labels, and the seek listener blocks those updates while the user drags. The
 * remaining setters show, hide or attach listeners to single buttons for the different screen
 * layouts.
 */
package im.mixbox.magnet.ui.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.NetworkUtils;

public class VideoAppbarController extends ConstraintLayout {
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.sub_title_text)
    TextView subTitleText;
    @BindView(R.id.full_screen_btn)
    ImageView fullScreenBtn;
    @BindView(R.id.change_line_btn)
    ImageView changeLineBtn;
    @BindView(R.id.switch_camera_btn)
    ImageView switchCameraBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.set_btn)
    ImageView setBtn;
    @BindView(R.id.pause_continue_btn)
    ImageView pauseContinueBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.download_btn)
    ImageView downloadBtn;
    @BindView(R.id.ppt_btn)
    ImageView pptBtn;
    @BindView(R.id.play_controller_layout)
    ViewGroup playControllerLayout;
    @BindView(R.id.speed_tv)
    TextView speedTextView;
    @BindView(R.id.resolution)
    TextView resolution;
    @BindView(R.id.close_lecture_btn)
    ImageView closeLectureBtn;
    @BindView(R.id.more_btn)
    ImageView moreBtn;

    private boolean isLandscape;
    /**
     * Starts true and records whether pause was last requested, as opposed to whether the player
     * is actually playing. updatePausePlay and notWifiStatePlay read it, so the pause icon can
     * appear before playback has begun.
     */
    private boolean isPause = true;
    private OnStartPauseListener mOnStartPauseListener;
    /**
     * Once true, checkNetAndStart skips the mobile-data dialog. Cancelling the dialog leaves it
     * false, so the dialog appears again on the next tap.
     */
    private boolean hasShowMobileTip;
    /**
     * The duration last seen by setProgress, which the seek listener scales by the 0..1000
     * progress. Before the first setProgress it is 0, so every drag maps to position 0.
     */
    private long mDuration;
    private OnPositionChangeListener positionChangeListener;
    /**
     * Only the first start through processStartPlay toggles the bar and seeks to lastPosition;
     * later starts just toggle play and pause.
     */
    private boolean isFirstClick = true;
    /**
     * Used only once, on the first start, where it is cast to int for seekTo.
     */
    private long lastPosition;//已经播放位置
    private BaseVideoView mPlayer;
    private Context mContext;
    private Activity mActivity;
    /**
     * True from touch-down until 500 ms after release. While it is true, setProgress leaves the
     * seek bar, labels and listener untouched.
     */
    private boolean mDragging;
    /**
     * Posted with a 5000 ms delay by initView and showOrHide. showOrHide cancels it before
     * reposting, so at most one hide is pending from that path.
     */
    private Runnable hideRunnable = () -> {
        setVisibility(GONE);
    };

    public VideoAppbarController(Context context) {
        super(context);
        init(context);
    }

    public VideoAppbarController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Chooses pause or start from the player's real state, not from isPause, then records the
     * request, notifies the listener and refreshes the icon.
     */
    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }

        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
            if (mOnStartPauseListener != null) {
                mOnStartPauseListener.onPause();
            }
        } else {
            mPlayer.start();
            isPause = false;
            if (mOnStartPauseListener != null) {
                mOnStartPauseListener.onStart();
            }
        }

        updatePausePlay();
    }

    /**
     * Shows the pause icon while a start is requested (isPause false) even if the player is not
     * playing yet. The play icon appears only when both say stopped.
     */
    private void updatePausePlay() {
        if (mPlayer == null) {
            return;
        }

        if (mPlayer.isPlaying() || !isPause) {
            pauseContinueBtn.setImageResource(R.drawable.icon_lecture_pause);
        } else {
            pauseContinueBtn.setImageResource(R.drawable.icon_lecture_play);
        }
    }

    /**
     * On Wi-Fi, or once the tip has been accepted, this goes straight to processStartPlay.
     * Otherwise the dialog's negative button just dismisses, so nothing starts.
     */
    public void checkNetAndStart() {
        if (!NetworkUtils.isWifiConnected() && !hasShowMobileTip) {
            new MaterialDialog.Builder(getContext())
                    .content(R.string.video_start_play_not_wifi_tip)
                    .positiveText(R.string.play)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, action) -> {
                        hasShowMobileTip = true;
                        processStartPlay();
                    })
                    .show();
        } else {
            processStartPlay();
        }
    }

    /**
     * Integer division by 1000 drops the remainder, so a position of 65400 gives 65. Without a
     * player it returns 0.
     */
    public long getCurrentDuration() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition() / 1000;
        }

        return 0;
    }

    public long getCurrentPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        }

        return 0;
    }

    public void hideActionBtn() {
        setBtn.setVisibility(GONE);
        shareBtn.setVisibility(GONE);
        changeLineBtn.setVisibility(GONE);
        switchCameraBtn.setVisibility(GONE);
        fullScreenBtn.setVisibility(GONE);
    }

    /**
     * Outside the layout editor the context must be an Activity, because the default full-screen
     * handler calls mActivity. initView has to run before initController, since the seek bar is
     * bound only during inflation.
     */
    public void init(Context context) {
        this.mContext = context;
        if (!isInEditMode()) {
            mActivity = (Activity) context;
        }
        initView();
        initController();
    }

    /**
     * A range of 0..1000 makes progress a per-thousand fraction of the duration; setProgress and
     * the seek listener both assume this scale.
     */
    public void initController() {
        seekbar.setThumbOffset(1);
        seekbar.setMax(1000);
    }

    public void initView() {
        // Inflates into this view itself and binds the fields against it. Every other method that
        // touches a view field relies on this having run.
        LayoutInflater.from(mContext).inflate(R.layout.view_lecture_appbar_controller, this);
        ButterKnife.bind(this, this);
        pauseContinueBtn.setOnClickListener(v -> checkNetAndStart());
        // The default action flips orientation based on the current configuration.
        // setFullScreenClickListener replaces this handler entirely.
        fullScreenBtn.setOnClickListener(v -> {
            Resources resources = mActivity.getResources();
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        });

        seekbar.setOnSeekBarChangeListener(mSeekListener);

        // The first auto-hide. Any later showOrHide cancels it.
        AndroidUtilities.runOnUIThread(hideRunnable, 5000L);
    }

    public boolean isHasShowMobileTip() {
        return hasShowMobileTip;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /**
     * Restarts only when a start was requested but the player is not playing. It marks the tip as
     * shown so that no dialog follows.
     */
    public void notWifiStatePlay() {
        if (mPlayer == null) {
            return;
        }

        if (!mPlayer.isPlaying() && !isPause) {
            processStartPlay();
            hasShowMobileTip = true;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Both branches refresh the play/pause icon; only portrait shows the full-screen button.
     */
    public void orientationChanged(boolean isPortrait) {
        this.isLandscape = !isPortrait;
        if (isPortrait) {
            updatePausePlay();
            fullScreenBtn.setVisibility(VISIBLE);
        } else {
            updatePausePlay();
            fullScreenBtn.setVisibility(GONE);
        }
    }

    /**
     * Unlike doPauseResume, this never notifies the start/pause listener and always shows the play
     * icon, whatever state the player was in.
     */
    public void pause() {
        if (mPlayer == null) {
            return;
        }

        mPlayer.pause();
        isPause = true;
        pauseContinueBtn.setImageResource(R.drawable.icon_lecture_play);
    }

    /**
     * On the first call, showOrHide toggles the bar, which hides it if it is still showing from
     * the initial 5-second window. The player is then started or paused, and only afterwards seeks
     * to lastPosition.
     */
    public void processStartPlay() {
        if (isFirstClick) {
            showOrHide();
            isFirstClick = false;
            doPauseResume();
            mPlayer.seekTo((int) lastPosition);
        } else {
            doPauseResume();
        }
    }

    /**
     * Leaves only the set and share buttons visible and hides the rest, including the whole
     * play-controller layout.
     */
    public void resetActionBtn() {
        setBtn.setVisibility(VISIBLE);
        shareBtn.setVisibility(VISIBLE);
        changeLineBtn.setVisibility(GONE);
        switchCameraBtn.setVisibility(GONE);
        fullScreenBtn.setVisibility(GONE);
        playControllerLayout.setVisibility(GONE);
        closeLectureBtn.setVisibility(GONE);
        moreBtn.setVisibility(GONE);
    }

    public void setArchiveLandscape() {
        fullScreenBtn.setVisibility(GONE);
        changeLineBtn.setVisibility(GONE);
        shareBtn.setVisibility(GONE);
        setBtn.setVisibility(GONE);
    }

    public void setBackClickListener(OnClickListener listener) {
        backBtn.setOnClickListener(listener);
    }

    public void setChangeLineClickListener(OnClickListener listener) {
        changeLineBtn.setOnClickListener(listener);
    }

    public void setCloseLectureBtnClickListener(OnClickListener listener) {
        closeLectureBtn.setOnClickListener(listener);
    }

    public void setDownloadBtnVisible(boolean visible) {
        downloadBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void setEnabled(boolean enable) {
        pauseContinueBtn.setEnabled(enable);
        seekbar.setEnabled(enable);
        fullScreenBtn.setEnabled(enable);
        downloadBtn.setEnabled(enable);
        super.setEnabled(enable);
    }

    public void setFullScreenClickListener(OnClickListener listener) {
        fullScreenBtn.setOnClickListener(listener);
    }

    public void setLastPosition(long hasPlayedPosition) {
        this.lastPosition = hasPlayedPosition;
    }

    public void setMediaPlayer(BaseVideoView player) {
        this.mPlayer = player;
    }

    public void setMoreBtnClickListener(OnClickListener listener) {
        moreBtn.setOnClickListener(listener);
    }

    public void setMoreBtnVisible(boolean visible) {
        moreBtn.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnDownloadBtnClickListener(OnClickListener onClickListener) {
        downloadBtn.setOnClickListener(onClickListener);
    }

    public void setOnPositionChangeListener(OnPositionChangeListener positionChangeListener) {
        this.positionChangeListener = positionChangeListener;
    }

    public void setOnStartPauseListener(OnStartPauseListener listener) {
        this.mOnStartPauseListener = listener;
    }

    public void setPPTClickListener(OnClickListener listener) {
        pptBtn.setOnClickListener(listener);
    }

    public void setPauseContinueBtnEnd() {
        pauseContinueBtn.setImageResource(R.drawable.icon_lecture_play);
    }

    /**
     * Returns the player position, or 0 when there is no player or a drag is in progress. Example:
     * position 30000 with duration 120000 gives 1000*30000/120000 = 250. A duration of 0 leaves
     * the thumb where it is, but mDuration and both labels are still updated.
     */
    public long setProgress() {
        long position = 0;
        if (mPlayer != null && !mDragging) {
            position = mPlayer.getCurrentPosition();
            long duration = mPlayer.getDuration();
            if (seekbar != null) {
                if (duration > 0) {
                    // use long to avoid overflow
                    long pos = 1000L * position / duration;
                    seekbar.setProgress((int) pos);
                }
                // Buffer percentage times 10 fits the 0..1000 scale, so 45% buffered becomes a
                // secondary progress of 450.
                int percent = mPlayer.getBufferPercentage();
                seekbar.setSecondaryProgress(percent * 10);
            }

            if (positionChangeListener != null) {
                positionChangeListener.onPositionChange(position);
            }

            // Saved for the seek listener, which has no player call of its own to learn the
            // duration.
            mDuration = duration;
            endTime.setText(DateTimeUtils.getPlayerTime(duration));
            currentTime.setText(DateTimeUtils.getPlayerTime(position));
        }
        return position;
    }

    public void setResolutionClickListener(OnClickListener listener) {
        resolution.setOnClickListener(listener);
    }

    public void setResolutionText(String resolutionText) {
        resolution.setText(resolutionText);
    }

    public void setResolutionVisible(boolean visible) {
        resolution.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSetBtnClickListener(OnClickListener listener) {
        setBtn.setOnClickListener(listener);
    }

    public void setShareClickListener(OnClickListener listener) {
        shareBtn.setOnClickListener(listener);
    }

    public void setSpeakerLandscape(boolean screenShare) {
        fullScreenBtn.setVisibility(GONE);
        switchCameraBtn.setVisibility(VISIBLE);
        shareBtn.setVisibility(GONE);
        setBtn.setVisibility(GONE);
        closeLectureBtn.setVisibility(screenShare ? VISIBLE : GONE);
    }

    /**
     * Integer division truncates. A downSpeed of 1048576 gives 1048576/1024/8 = 128, shown as
     * "128K/s" with the high background. The bands are: above 100 high, 61 to 100 middle, 60 and
     * below low.
     */
    public void setSpeed(int downSpeed) {
        int kb = downSpeed / 1024 / 8;
        String speed = kb + "K" + "/s";
        speedTextView.setText(speed);
        if (kb > 100) {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_high);
        } else if (kb > 60) {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_middle);
        } else {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_low);
        }
    }

    public void setSpeedTextVisible(boolean visible) {
        speedTextView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSubTitle(String subTitle) {
        subTitleText.setText(subTitle);
    }

    public void setSwitchCameraClickListener(OnClickListener listener) {
        switchCameraBtn.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setViewerLandscape() {
        fullScreenBtn.setVisibility(GONE);
        changeLineBtn.setVisibility(VISIBLE);
        shareBtn.setVisibility(GONE);
        setBtn.setVisibility(GONE);
    }

    public void showChangeLineBtn() {
        changeLineBtn.setVisibility(VISIBLE);
    }

    public void showCloseLectureBtn() {
        closeLectureBtn.setVisibility(VISIBLE);
    }

    public void showFullScreenBtn() {
        fullScreenBtn.setVisibility(VISIBLE);
    }

    /**
     * Cancelling first means a pending hide cannot fire right after a manual toggle. Only the
     * transition to visible schedules a new 5-second hide.
     */
    public void showOrHide() {
        AndroidUtilities.cancelRunOnUIThread(hideRunnable);
        if (isShowing()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            AndroidUtilities.runOnUIThread(hideRunnable, 5000L);
        }
    }

    public void showPPTBtn() {
        pptBtn.setVisibility(VISIBLE);
    }

    public void showPlayController() {
        playControllerLayout.setVisibility(VISIBLE);
    }

    public void showSwitchCameraBtn() {
        switchCameraBtn.setVisibility(VISIBLE);
    }

    /**
     * The positive button is entirely up to the caller. The negative button toggles playback
     * through doPauseResume directly, bypassing the network check, isFirstClick and the seek to
     * lastPosition.
     */
    public void showTipsDialog(MaterialDialog.SingleButtonCallback listener) {
        new MaterialDialog.Builder(getContext())
                .content(R.string.lecture_from_last_play_position)
                .positiveText(R.string.lecture_from_last_position)
                .onPositive(listener)
                .negativeText(R.string.lecture_from_start_play)
                .onNegative((dialog, which) -> {
                    doPauseResume();
                })
                .show();
    }

    // 下载按钮
    public void startDownloadingAnim() {
        // The cast requires this resource to be an AnimationDrawable. If the drawable is already
        // running, start is skipped.
        downloadBtn.setImageResource(R.drawable.download_progress_anim);
        final AnimationDrawable anim = (AnimationDrawable) downloadBtn.getDrawable();
        if (anim.isRunning()) {
            return;
        }
        anim.start();
    }

    public void updateDownloadIcon(boolean hasFinish) {
        // Replaces any running download animation with a static icon, either finished or not
        // finished.
        downloadBtn.setImageResource(hasFinish ? R.drawable.article_download_btn_finish : R.drawable.lecture_btn_download_2);
    }

    /**
     * Converts seek-bar touches into player seeks. It reports preview positions during a drag and
     * seeks only on release.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // Setting this first stops setProgress from moving the thumb under the user's finger.
            mDragging = true;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser || mPlayer == null) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            long duration = mDuration;
            // Preview only, with no seek yet: progress 250 with mDuration 120000 gives 30000,
            // which goes to the listener and the label.
            long newposition = (duration * progress) / 1000L;
            if (positionChangeListener != null) {
                positionChangeListener.onPositionChange(newposition);
            }
            currentTime.setText(DateTimeUtils.getPlayerTime(newposition));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            long duration = mDuration;
            // The seek happens only here, on release, using the same scaling as the preview with
            // the result cast to int.
            long newPosition = (duration * bar.getProgress()) / 1000L;
            if (mPlayer != null) {
                mPlayer.seekTo((int) newPosition);
            }
            // Keeping mDragging true for another 500 ms stops a setProgress call made before the
            // seek completes from snapping the thumb back to the old position.
            postDelayed(() -> mDragging = false, 500L);
        }
    };

    /**
     * Called by setProgress on every update and by the seek listener on every user move. Positions
     * can therefore arrive during a drag, before any seek has happened.
     */
    public interface OnPositionChangeListener {
        void onPositionChange(long position);
    }
}
