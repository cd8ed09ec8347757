/*
 * A playback control bar with a play/pause button, a seek bar and current and end time labels that
 * drives a BaseVideoView. The attribute constructor calls init, which inflates the layout, binds
 * the views, wires the listeners and starts a one-second timer. On each tick the timer posts
 * setProgress to the UI thread to refresh the thumb, the labels and mDuration. The seek bar uses a
 * 0–1000 scale that is mapped to milliseconds through mDuration. The dragging flag keeps timer
 * ticks from moving the thumb while the user holds it. The controls do nothing until
 * setMediaPlayer supplies a player, and releaseTimer stops the updates.
 */
package im.mixbox.magnet.ui.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.baseplayer.widget.BaseVideoView;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.DateTimeUtils;

import java.util.Timer;
import java.util.TimerTask;

public class LocalMediaController extends FrameLayout {
    @BindView(R.id.pause_continue_btn)
    ImageView mPauseContinueBtn;
    @BindView(R.id.current_time)
    TextView mCurrentTime;
    @BindView(R.id.seekbar)
    SeekBar mSeekBar;
    @BindView(R.id.end_time)
    TextView mEndTime;

    private BaseVideoView mPlayer;
    private Timer mTimer;
    /**
     * True from the start of a touch on the seek bar until 500 ms after the touch is released.
     */
    private boolean dragging;
    /**
     * Duration last read by setProgress. It stays 0 before the first tick with a player, so every
     * seek position computes to 0 until then.
     */
    private long mDuration;

    public LocalMediaController(Context context) {
        super(context, null);
    }

    public LocalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Chooses between pausing and starting from the player's current state and swaps the button
     * icon to match.
     */
    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mPauseContinueBtn.setImageResource(R.drawable.article_btn_play);
        } else {
            mPlayer.start();
            mPauseContinueBtn.setImageResource(R.drawable.article_btn_pause);
        }
    }

    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_local_media_controller, this);
        ButterKnife.bind(this, this);

        mPauseContinueBtn.setOnClickListener(v -> doPauseResume());
        initSeekBar();
        setupTimer();
    }

    public void initSeekBar() {
        mSeekBar.setOnSeekBarChangeListener(mSeekListener);
        mSeekBar.setThumbOffset(1);
        // A maximum of 1000 makes progress a per-mille fraction of the duration.
        mSeekBar.setMax(1000);
    }

    private SeekBar.OnSeekBarChangeListener mSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            dragging = true;
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            long duration = mDuration;
            // For example, a duration of 120000 ms at progress 250 gives 30000 ms, which is shown
            // as the current time while dragging.
            long newposition = (duration * progress) / 1000L;
            mCurrentTime.setText(DateTimeUtils.getPlayerTime(newposition));
        }

        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            long duration = mDuration;
            long newposition = (duration * bar.getProgress()) / 1000L;
            mPlayer.seekTo((int) newposition);
            // Keeping dragging true a little longer gives the seek time to take effect, so a tick
            // in between does not snap the thumb back to the old position.
            postDelayed(() -> dragging = false, 500);
        }
    };

    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
            mPauseContinueBtn.setImageResource(R.drawable.article_btn_play);
        }
    }

    /**
     * Nulling the field lets releaseTimer and setupTimer be called repeatedly.
     */
    public void releaseTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void resume() {
        if (mPlayer != null) {
            mPlayer.resume();
            mPauseContinueBtn.setImageResource(R.drawable.article_btn_pause);
        }
    }

    /**
     * The next setProgress tick overwrites this label using a different formatter.
     */
    public void setDuration(long duration) {
        mEndTime.setText(DateTimeUtils.generateVideoTime(duration));
    }

    @Override
    public void setEnabled(boolean enabled) {
        mPauseContinueBtn.setEnabled(enabled);
        mSeekBar.setEnabled(enabled);
        super.setEnabled(enabled);
    }

    public void setMediaPlayer(BaseVideoView player) {
        mPlayer = player;
    }

    public void setPauseContinueBtnResource(@DrawableRes int resId) {
        mPauseContinueBtn.setImageResource(resId);
    }

    /**
     * Returns 0 when there is no player or the user is dragging, and otherwise the current
     * position. For example, position 45000 and duration 180000 give 1000*45000/180000 = 250. When
     * the duration is not positive, the thumb stays put but the labels and mDuration still update.
     */
    public long setProgress() {
        if (mPlayer == null || dragging) {
            return 0;
        }
        long position = mPlayer.getCurrentPosition();
        long duration = mPlayer.getDuration();
        if (mSeekBar != null) {
            if (duration > 0) {
                // use long to avoid overflow
                long pos = 1000L * position / duration;
                mSeekBar.setProgress((int) pos);
            }
        }
        this.mDuration = duration;
        mEndTime.setText(DateTimeUtils.getPlayerTime(duration));
        mCurrentTime.setText(DateTimeUtils.getPlayerTime(position));
        return position;
    }

    public void setupTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's background thread, so the view updates are posted
                // to the UI thread.
                AndroidUtilities.runOnUIThread(() -> setProgress());
            }
        };
        // Cancels any earlier timer so only one schedule runs. The first tick fires immediately,
        // then once every 1000 ms.
        releaseTimer();
        mTimer = new Timer();
        mTimer.schedule(task, 0, 1000);
    }

    public void startPlay() {
        // This toggles state, so calling it while the player is already playing pauses it.
        doPauseResume();
    }

}
