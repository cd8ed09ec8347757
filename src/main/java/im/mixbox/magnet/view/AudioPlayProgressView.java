/*
 * Playback bar for audio: show resets the time labels and seek bar for a duration, makes the view
 * visible and starts a timer. While AudioPlayerManager reports playing, that timer posts the
 * current position to setProgress on the UI thread every 100 ms. Seek-bar touches and the close
 * button are forwarded to the CallBack, which is read at event time, so it may be set before or
 * after show. hide and releaseTimer stop the polling, and all times are handled as milliseconds.
 */
package im.mixbox.magnet.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.audio.AudioPlayerManager;
import im.mixbox.magnet.util.AndroidUtilities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class AudioPlayProgressView extends FrameLayout {
	private static final int AUDIO_PLAY_VIEW_UPDATE_PERIOD = 100;
	@BindView(R.id.textview_audio_play_time)
	TextView textViewPlayTime;
	@BindView(R.id.textview_audio_play_duration)
	TextView textViewDuration;
	@BindView(R.id.audio_play_seekbar)
	SeekBar seekBar;
	@BindView(R.id.imageview_audio_play_close)
	ImageView imageViewClose;
	private AudioPlayProgressView.CallBack callBack;

	private Timer timer;
	public interface CallBack {
		void onSeekBarStartTrackingTouch();
		void onSeekBarStopTrackingTouch(int progress);
		void onClose();
	}

	public AudioPlayProgressView(Context context) {
		super(context);
	}

	public AudioPlayProgressView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	/**
	 * Binds the four view fields; only the two-argument constructor calls this, and initView and
	 * setProgress dereference those fields.
	 */
	private void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_audio_play, this);
		ButterKnife.bind(this, this);
	}

	private void initView(int duration) {
		textViewPlayTime.setText("00:00");
		textViewDuration.setText(timeFormat(duration));
		seekBar.setProgress(0);
		// Max equals the duration, so seek-bar progress and the polled position share one unit.
		seekBar.setMax(duration);
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				if (callBack != null) {
					callBack.onSeekBarStartTrackingTouch();
				}
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				if (callBack != null) {
					callBack.onSeekBarStopTrackingTouch(seekBar.getProgress());
				}
			}
		});
		imageViewClose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (callBack != null) {
					callBack.onClose();
				}
			}
		});
	}

	@SuppressLint("SimpleDateFormat")
	private String timeFormat(int time) {
		Date date = new Date(time);
		SimpleDateFormat format = new SimpleDateFormat("mm:ss");
		// The value is a duration, so it must not be shifted by the local zone offset
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format(date);
	}

	public void hide() {
		// Only a visible view is hidden and its timer released; calling hide again does nothing.
		if (getVisibility() == VISIBLE) {
			setVisibility(GONE);
			releaseTimer();
		}
	}

	public void releaseTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	public void setCallBack(AudioPlayProgressView.CallBack callBack) {
		this.callBack = callBack;
	}

	public void setProgress(int progress) {
		// Positions outside 0..max are ignored, e.g. with max 5000 a position of 5100 or -1 leaves
		// both the bar and the label unchanged.
		if (progress >=0 && progress <= seekBar.getMax()) {
			seekBar.setProgress(progress);
			textViewPlayTime.setText(timeFormat(progress));
		}
	}

	public void show(int duration) {
		initView(duration);
		setVisibility(VISIBLE);
		// Polls the player position periodically and updates the view on the UI thread
		TimerTask timerTask = new TimerTask() {
			@Override
			public void run() {
				// Runs on the Timer's background thread; while playback is paused nothing is
				// posted, so the bar keeps its last position.
				if (!AudioPlayerManager.INSTANCE.isPlaying()) {
					return;
				}
				AndroidUtilities.runOnUIThread(new Runnable() {
					@Override
					public void run() {
						setProgress(AudioPlayerManager.INSTANCE.getCurrentPosition());
					}
				});
			}
		};
		// Cancels any earlier timer so that repeated show calls do not stack timers.
		releaseTimer();
		timer = new Timer();
		timer.schedule(timerTask, 0, AUDIO_PLAY_VIEW_UPDATE_PERIOD);
	}
}
