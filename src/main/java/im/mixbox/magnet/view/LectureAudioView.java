/*
 * Custom layout for playing an audio lecture. It inflates its own layout, binds the child views
 * and drives a PLMediaPlayer that the host passes in through setPlayer. Callers must call
 * setRealmLecture before any of setupViewerAppbar, setupSpeakerAppbar or setupArchiveAppbar,
 * because those read the lecture. The host then polls setProgress to keep the seekbar, time labels
 * and PPT slide in step, while user seeks map the 0–1000 seekbar scale onto the last polled
 * duration. Starting playback is gated on Wi-Fi or a one-time mobile-data confirmation, and the
 * overlay of actions auto-hides after 5 seconds.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentRelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pili.pldroid.player.PLMediaPlayer;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.MediaNotificationHelper;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.lecture.LecturePPTView;
import im.mixbox.magnet.ui.lecture.ppt.ShowPPTActivity;
import im.mixbox.magnet.ui.video.OnStartPauseListener;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.NetworkUtils;
import im.mixbox.magnet.util.PixelUtils;

public class LectureAudioView extends PercentRelativeLayout {
    @BindView(R.id.pause_continue_btn)
    ImageView pauseContinueBtn;
    @BindView(R.id.change_line_btn)
    ImageView changeLineBtn;
    @BindView(R.id.download_btn)
    ImageView downloadBtn;
    @BindView(R.id.current_time)
    TextView currentTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.seekbar)
    SeekBar seekbar;
    @BindView(R.id.full_screen_btn)
    ImageView fullScreenBtn;
    @BindView(R.id.ppt_btn)
    ImageView pptBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.set_btn)
    ImageView setBtn;
    @BindView(R.id.share_btn)
    ImageView shareBtn;
    @BindView(R.id.audio_back_image)
    ImageView backgroundImageView;
    @BindView(R.id.audio_appbar_top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.audio_controller_layout)
    LinearLayout playController;
    @BindView(R.id.audio_appbar_lecture_pptview)
    LecturePPTView lecturePPTView;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.sub_title_text)
    TextView subTitleText;
    @BindView(R.id.top_container)
    ViewGroup topContainer;
    @BindView(R.id.speed_tv)
    TextView speedTextView;
    @BindView(R.id.audio_appbar_textview_prompt)
    TextView promptTextView;

    /**
     * Told about start and pause only from doPauseResume; pause() does not call it.
     */
    private OnStartPauseListener mOnStartPauseListener;

    /**
     * Becomes true once the user agrees to play on mobile data, from the dialog or from the
     * prompt. After that, later plays and network changes skip the warning for the life of this
     * view.
     */
    private boolean hasShowMobileTip;

    /**
     * Held only as a reference: releasePlayer just drops it. While it is null, playback, seeking
     * and progress methods return early.
     */
    private PLMediaPlayer mPlayer;

    /**
     * True from touch-down on the seekbar until 500 ms after release. While it is set, setProgress
     * returns 0 without touching the views, so polling does not pull the thumb away from the
     * user's finger.
     */
    private boolean dragging;

    /**
     * Cached by setProgress and read by the seek listener. Until the first poll it is 0, so any
     * seek maps to position 0.
     */
    private long mDuration;

    private RealmLecture lecture;

    /**
     * Lets the first play also seek to the lecture's saved playback position.
     */
    private boolean isFirstClick = true;

    /**
     * Posted with a 5000 ms delay by init and showOrHideActions, and cancelled before each toggle
     * so an older timer cannot hide actions that were just shown.
     */
    private Runnable hideRunnable = () -> hideActions();

    /**
     * Changed only by showAudioControllerLayout. showActions brings the controller back only when
     * this is true.
     */
    private boolean isPlayControllerVisible = false;

    /**
     * Progress is in thousandths of the duration, because setupSeekbar sets the max to 1000.
     */
    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Programmatic setProgress calls from setProgress() also fire this callback, so only
            // user drags are handled here.
            if (!fromUser || mPlayer == null) {
                return;
            }
            // Preview only; the player is not moved until release. For example, progress 250 with
            // a duration of 600000 ms gives 150000 ms for the slide and the time label.
            long newTime = progress * mDuration / 1000;
            lecturePPTView.scrollImageListByPosition(newTime);
            currentTime.setText(DateTimeUtils.getPlayerTime(newTime));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            dragging = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // 结束拖动后在重新刷新
            if (mPlayer == null) {
                return;
            }
            // Multiplies before dividing so the long math keeps precision. For example, progress
            // 500 of 120000 ms seeks to 60000.
            long newPosition = mDuration * seekBar.getProgress() / 1000;
            mPlayer.seekTo(newPosition);
            // The delay stops a poll that runs before the seek settles from snapping the thumb
            // back to the old position.
            postDelayed(() -> dragging = false, 500L);
        }
    };

    public LectureAudioView(Context context) {
        super(context);
        init(context);
    }

    public LectureAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Binding must happen before initView and setupSeekbar, which use the bound views. The first
     * auto-hide of the actions is scheduled here.
     */
    public void init(Context context) {
        inflate(context, R.layout.view_lecture_audio_view, this);
        ButterKnife.bind(this, this);
        initView();
        setupSeekbar(context);
        collapseTopLayout();
        AndroidUtilities.runOnUIThread(hideRunnable, 5000);
    }

    private void setupSeekbar(Context context) {
        // The max of 1000 matches the per-mille mapping used in setProgress and the seek listener.
        seekbar.setThumbOffset(1);
        seekbar.setMax(1000);
        seekbar.setOnSeekBarChangeListener(mSeekListener);

        // The controls stay disabled until the host calls setControllerEnable(true).
        pauseContinueBtn.setEnabled(false);
        seekbar.setEnabled(false);
    }

    public void initView() {
        pauseContinueBtn.setOnClickListener(view ->
                checkNetAndPlay());
        fullScreenBtn.setOnClickListener(view -> changeOrientation());
        // Reads lecture, so setRealmLecture must have run before this button is tapped.
        pptBtn.setOnClickListener(view -> {
            Intent intent = ShowPPTActivity.getIntent(lecture.getId());
            getContext().startActivity(intent);
        });
        topLayout.setOnClickListener(view -> showOrHideActions());
    }

    public void setSubTitle(String subTitle) {
        this.subTitleText.setText(subTitle);
    }

    public void setTitle(String title) {
        this.titleText.setText(title);
    }

    public void setRealmLecture(RealmLecture lecture) {
        this.lecture = lecture;
        lecturePPTView.setRealmLecture(lecture);
    }

    public void setCurrentImageByImageId() {
        lecturePPTView.setCurrentImageByImageId(lecture.getSlide().getCurrentId());
    }

    private void setFullScreenBtnInvisible() {
        fullScreenBtn.setVisibility(GONE);
    }

    public void setChangeLineClickListener(OnClickListener listener) {
        changeLineBtn.setOnClickListener(listener);
    }

    public void setSpeedTextVisible(boolean isVisible) {
        speedTextView.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setDownloadBtnVisible(boolean isVisible) {
        downloadBtn.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Integer division truncates the value. For example, 98304 becomes 96 after dividing by 1024
     * and 12 after dividing by 8, giving "12K/s" on the high background. Values of 7–10 get the
     * middle background, and 6 or less gets the low one.
     */
    public void setSpeed(int speed) {
        String speedText = speed / 1024 / 8 + "K/s";
        speedTextView.setText(speedText);
        if (speed / 1024 / 8 > 10) {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_high);
        } else if (speed / 1024 / 8 > 6) {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_middle);
        } else {
            speedTextView.setBackgroundResource(R.drawable.bg_speed_low);
        }
    }

    public void startDownloadingAnim() {
        // Sets the animation resource again on every call. The cast assumes that resource is an
        // AnimationDrawable; the running check avoids restarting a frame sequence already in
        // progress.
        downloadBtn.setImageResource(R.drawable.download_progress_anim);
        AnimationDrawable ad = (AnimationDrawable) downloadBtn.getDrawable();
        if (ad.isRunning()) {
            return;
        }
        ad.start();
    }

    public void updateDownloadIcon(boolean isCompleted) {
        downloadBtn.setImageResource(isCompleted ? R.drawable.article_download_btn_finish : R.drawable.article_btn_download);
    }

    public void setBackClickListener(OnClickListener listener) {
        backBtn.setOnClickListener(listener);
    }

    public void setOnDownloadBtnClick(OnClickListener listener) {
        downloadBtn.setOnClickListener(listener);
    }

    public void setupPlayList() {
        lecturePPTView.setupPlayList();
    }

    /**
     * Collapses the top layout first, then expands it only for a live lecture with PPT. A lecture
     * that has not started shows its cover and the line switch, a live one shows speed and line
     * switch, and any other state gets the static background.
     */
    public void setupViewerAppbar() {
        setupCommon();
        collapseTopLayout();
        if (lecture.isBefore()) {
            changeLineBtn.setVisibility(VISIBLE);
            GlideHelper.loadImage(backgroundImageView, lecture.getCover());
        } else if (lecture.isStart()) {
            speedTextView.setVisibility(VISIBLE);
            changeLineBtn.setVisibility(VISIBLE);
            if (lecture.hasPPT()) {
                lecturePPTView.updateImageList(lecture.getSlide());
                fullScreenBtn.setVisibility(VISIBLE);
                expandTopLayout();
            }
            displayStaticBackground();
        } else {
            displayStaticBackground();
        }
    }

    public void setViewerLandscape() {
        changeLineBtn.setVisibility(VISIBLE);
        fullScreenBtn.setVisibility(GONE);
        setBtn.setVisibility(GONE);
        shareBtn.setVisibility(GONE);
    }

    public void setChangeLineBtnVisible(boolean isVisible) {
        changeLineBtn.setVisibility(isVisible ? VISIBLE : GONE);
    }


    /**
     * Unlike the viewer setup, this never shows the change-line button and loads the PPT slides
     * whatever the lecture state is.
     */
    public void setupSpeakerAppbar() {
        setupCommon();
        if (lecture.hasPPT()) {
            lecturePPTView.updateImageList(lecture.getSlide());
            expandTopLayout();
        }

        if (lecture.isBefore()) {
            GlideHelper.loadImage(backgroundImageView, lecture.getCover());
        } else if (lecture.isStart()) {
            speedTextView.setVisibility(View.VISIBLE);
            displayStaticBackground();
        } else {
            displayStaticBackground();
        }
    }

    public void setPlayer(PLMediaPlayer player) {
        mPlayer = player;
    }

    private void setupCommon() {
        titleText.setText(lecture.getTitle());
        subTitleText.setText(String.format(getContext().getString(R.string.lecture_max_person_num), lecture.getAttendeesCount()));
        changeLineBtn.setVisibility(GONE);
        setFullScreenBtnInvisible();
        setSpeedTextVisible(false);

        shareBtn.setVisibility(VISIBLE);
        setBtn.setVisibility(VISIBLE);
    }

    private void collapseTopLayout() {
        // A fixed height of 45 + 90 dp, converted to pixels. expandTopLayout sets it to 0 instead.
        topLayout.getLayoutParams().height = (int) PixelUtils.dp2px(45+90);
    }

    private void expandTopLayout() {
        topLayout.getLayoutParams().height = 0;
    }

    /**
     * Returns early, leaving the static background, unless playback is allowed and the lecture has
     * PPT. Otherwise it hides the background image, shows the full-screen and PPT buttons and
     * switches the controller to dark styling.
     */
    public void setupArchiveAppbar() {
        setupCommon();
        lecturePPTView.setupPlayList();
        displayStaticBackground();
        setSpeedTextVisible(false);
        if (!lecture.isCanPlayback() || !lecture.hasPPT()) {
            return;
        }
        backgroundImageView.setVisibility(GONE);
        fullScreenBtn.setVisibility(VISIBLE);
        pptBtn.setVisibility(VISIBLE);
        lecturePPTView.updateImageList(lecture.getSlide());
        expandTopLayout();
        updatePlayController(true);
    }

    /**
     * isDark chooses the dark track, thumb and primary text colour; false chooses the white
     * variants.
     */
    private void updatePlayController(boolean isDark) {
        seekbar.setProgressDrawable(ContextCompat.getDrawable(getContext(), isDark ? R.drawable.seekbar_track : R.drawable.seekbar_track_white));
        seekbar.setThumb(ContextCompat.getDrawable(getContext(), isDark ? R.drawable.seekbar_thumb : R.drawable.seekbar_thumb_white));
        currentTime.setTextColor(ContextCompat.getColor(getContext(), isDark ? R.color.text_color_primary : R.color.text_white));
    }

    public void setShareClickListener(OnClickListener listener) {
        shareBtn.setOnClickListener(listener);
    }

    public void setSetBtnClickListener(OnClickListener listener) {
        setBtn.setOnClickListener(listener);
    }

    /**
     * Returns the position in ms, or 0 when there is no player, the user is dragging, or playback
     * has not begun. The end time is refreshed on every poll, even before playback starts.
     */
    public long setProgress() {
        if (mPlayer == null || dragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();

        mDuration = duration;

        endTime.setText(DateTimeUtils.getPlayerTime(mDuration));

        if (position > 0 || mPlayer.isPlaying()) {
            // The duration > 0 check avoids dividing by zero before the length is known. For
            // example, 30000 of 120000 ms sets progress to 250.
            if (seekbar != null && duration > 0) {
                seekbar.setProgress((int) (1000 * position / duration));
            }
            lecturePPTView.scrollImageListByPosition(position);
            currentTime.setText(DateTimeUtils.getPlayerTime(position));
            return position;
        }
        return 0;
    }

    private void changeOrientation() {
        // The cast requires this view to be hosted directly by an Activity context. It flips the
        // orientation opposite to the current configuration.
        Activity activity = (Activity) getContext();
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void checkNetAndPlay() {
        // Plays at once on Wi-Fi or after earlier consent; otherwise the dialog's positive button
        // records consent and then plays.
        if (NetworkUtils.isWifiConnected() || hasShowMobileTip) {
            processPauseOrContinue();
        } else {
            new MaterialDialog.Builder(getContext())
                    .content(R.string.video_start_play_not_wifi_tip)
                    .positiveText(R.string.play)
                    .negativeText(R.string.cancel)
                    .onPositive((dialog, which) -> {
                        hasShowMobileTip = true;
                        processPauseOrContinue();
                    })
                    .show();
        }
    }

    public void processPauseOrContinue() {
        if (mPlayer == null) {
            return;
        }
        // On the first click the seek to the saved position is issued right after start. Later
        // clicks just toggle.
        if (isFirstClick) {
            isFirstClick = false;
            doPauseResume();
            mPlayer.seekTo(lecture.getPlaybackPosition());
        } else {
            doPauseResume();
        }
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        // Toggles on the player's actual state. The button icon, background, media notification
        // and listener are kept in step with each direction.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            pauseContinueBtn.setImageResource(R.drawable.icon_lecture_play);
            displayStaticBackground();
            MediaNotificationHelper.INSTANCE.cancel();
            if (mOnStartPauseListener != null) {
                mOnStartPauseListener.onPause();
            }
        } else {
            mPlayer.start();
            pauseContinueBtn.setImageResource(R.drawable.icon_lecture_pause);
            displayAnimationBackground();
            MediaNotificationHelper.INSTANCE.notify(lecture);
            if (mOnStartPauseListener != null) {
                mOnStartPauseListener.onStart();
            }
        }
    }

    public void setPauseContinueBtnResource(@DrawableRes int resId) {
        pauseContinueBtn.setImageResource(resId);
    }

    public void displayAnimationBackground() {
        // PPT lectures keep their slides in view, so the spectrum animation is skipped.
        if (lecture.hasPPT()) {
            return;
        }
        im.mixbox.magnet.common.ImageLoaderHelper.displayAnimationView(backgroundImageView, R.drawable.audio_spectrum);
    }

    public void displayResourceDeleteBackground() {
        im.mixbox.magnet.common.ImageLoaderHelper.displayDrawable(backgroundImageView, R.drawable.lecture_bg_video,
                R.drawable.lecture_bg_video);
    }

    public void setOnStartPauseListener(OnStartPauseListener l) {
        mOnStartPauseListener = l;
    }

    public long getCurrentPlayerPosition() {
        if (mPlayer != null) {
            return mPlayer.getCurrentPosition();
        } else {
            return 0L;
        }
    }

    public void displayStaticBackground() {
        ImageLoaderHelper.displayDrawable(backgroundImageView, R.drawable.lecture_img_voice_bg,
                R.drawable.lecture_img_voice_bg);
    }

    public void setCurrentImageByPosition(int position) {
        lecturePPTView.setCurrentImageByPosition(position);
    }

    public void setArchiveLandscape() {
        changeLineBtn.setVisibility(GONE);
        fullScreenBtn.setVisibility(GONE);
        setBtn.setVisibility(GONE);
        shareBtn.setVisibility(GONE);
    }

    public void orientationChanged(boolean isLandscape) {
        // The play controller stays visible only for ended lectures. The top layout height is 0 in
        // landscape and -1 (MATCH_PARENT) in portrait.
        playController.setVisibility(lecture.isEnd() ? View.VISIBLE : View.GONE);
        if (isLandscape) {
            topLayout.getLayoutParams().height = 0;
        } else {
            topLayout.getLayoutParams().height = -1;
        }
    }

    /**
     * Always pauses without checking whether the player is playing, and, unlike doPauseResume,
     * does not notify mOnStartPauseListener.
     */
    public void pause() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.pause();
        pauseContinueBtn.setImageResource(R.drawable.icon_lecture_play);
        displayStaticBackground();
        MediaNotificationHelper.INSTANCE.cancel();
    }

    public void releasePlayer() {
        mPlayer = null;
    }

    /**
     * A disconnect does nothing. On reconnect without Wi-Fi or consent, playback is paused and a
     * prompt is shown; tapping it toggles, which resumes because the player was just paused, and
     * records consent.
     */
    public void onNetWorkChanged(boolean isConnect) {
        if (mPlayer == null) {
            return;
        }
        if (isConnect) {
            if (NetworkUtils.isWifiConnected() || hasShowMobileTip) {
                hidePrompt();
            } else {
                pause();
                showPrompt(R.string.not_wifi_sure_to_play, v -> {
                    hidePrompt();
                    doPauseResume();
                    hasShowMobileTip = true;
                });
            }
        }
    }

    public void showPrompt(@StringRes int resId) {
        showPrompt(ResourceHelper.getString(resId), null);
    }

    public void showPrompt(String text) {
        showPrompt(text, null);
    }

    public void showPrompt(@StringRes int resId, OnClickListener listener) {
        showPrompt(ResourceHelper.getString(resId), listener);
    }

    /**
     * Posted to the UI thread so it can be called from other threads. A null listener clears any
     * earlier click handler on the prompt.
     */
    public void showPrompt(String text, OnClickListener listener) {
        AndroidUtilities.runOnUIThread(() -> {
            promptTextView.setVisibility(VISIBLE);
            promptTextView.setText(text);
            promptTextView.setOnClickListener(listener);
        });
    }

    public void hidePrompt() {
        AndroidUtilities.runOnUIThread(() -> promptTextView.setVisibility(GONE));
    }

    public void setControllerEnable(boolean isEnable) {
        pauseContinueBtn.setEnabled(isEnable);
        seekbar.setEnabled(isEnable);
    }

    public void showAudioControllerLayout(boolean isShow){
        isPlayControllerVisible=isShow;
        playController.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void showOrHideActions() {
        // The pending hide is cancelled first so each toggle starts a fresh 5-second timer. A
        // timer is scheduled only when the actions are being shown.
        AndroidUtilities.cancelRunOnUIThread(hideRunnable);
        if (topContainer.getVisibility() == View.VISIBLE) {
            hideActions();
        } else {
            showActions();
            AndroidUtilities.runOnUIThread(hideRunnable, 5000);
        }
    }

    private void hideActions() {
        topContainer.setVisibility(View.GONE);
        speedTextView.setVisibility(View.GONE);
        playController.setVisibility(View.GONE);
    }

    /**
     * The speed label is shown only for live lectures, and the controller only when
     * isPlayControllerVisible allows it.
     */
    private void showActions() {
        topContainer.setVisibility(View.VISIBLE);
        if (lecture.isStart()) {
            speedTextView.setVisibility(View.VISIBLE);
        }
        if (isPlayControllerVisible)
            playController.setVisibility(View.VISIBLE);
    }
}
