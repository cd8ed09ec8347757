/*
 * Drives a hold-to-talk recording from touch events on the button, using the shared
 * AudioRecorderManager and a main-thread Handler. A press asks the recorder to start; the
 * recording flag, pressed look, label and duration polling switch on only in the callback the
 * recorder runs once it has started. Moves set the cancel intent, a release either cancels through
 * stop or ends through finishRecord, and the poller ends it at the limit. reset is the one place
 * all state returns to idle, and stop runs on detach so no recording outlives the view.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.audio.AudioRecorderManager;
import im.mixbox.magnet.util.PixelUtils;
import im.mixbox.magnet.util.ToastUtils;

import java.io.File;

/**
 * Hold to talk: pressing starts a recording, releasing ends it and hands the file and its length
 * in seconds to the RecordCallback. Sliding up off the button and releasing there cancels it; a
 * recording shorter than a second is dropped; at the maximum duration it ends by itself.
 */
public class AudioRecorderButton extends AppCompatButton {

    public interface RecordCallback {
        void onRecordEnd(String path, int duration);
    }

    private static final int DEFAULT_MAX_DURATION = 60;
    /**
     * Polling period in milliseconds, so a recording can run up to 200 ms past the limit before it
     * is ended.
     */
    private static final long CHECK_INTERVAL = 200;

    private final AudioRecorderManager recorder = AudioRecorderManager.getInstance();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Distance above the button's top edge, in pixels, beyond which a release cancels.
     */
    private final int cancelDistance = PixelUtils.dp2px(50);
    private RecordCallback callback;
    private int audioMaxDuration = DEFAULT_MAX_DURATION;
    private boolean recording;
    private boolean wantCancel;

    /**
     * Reposts itself until recording ends or the recorder's duration reaches audioMaxDuration;
     * reset removes any pending run.
     */
    private final Runnable durationCheck = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            if (recorder.getRecordDuration() >= audioMaxDuration) {
                finishRecord();
            } else {
                handler.postDelayed(this, CHECK_INTERVAL);
            }
        }
    };

    public AudioRecorderButton(Context context) {
        super(context);
        setText(R.string.audio_recorder_normal);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.audio_recorder_normal);
    }

    public void setCallback(RecordCallback callback) {
        this.callback = callback;
    }

    /**
     * In seconds.
     */
    public void setAudioMaxDuration(int audioMaxDuration) {
        this.audioMaxDuration = audioMaxDuration;
    }

    /**
     * Drops a recording in progress, e.g. when the screen goes to the background.
     */
    public void stop() {
        if (recording) {
            recorder.cancel();
        }
        reset();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Y is relative to the button's top, so only a finger more than 50 dp above
                    // the button counts; at density 3 that means y below -150 px. Sliding back
                    // down clears the intent.
                    wantCancel = event.getY() < -cancelDistance;
                    setText(wantCancel ? R.string.audio_recorder_want_cancel : R.string.audio_recorder_recording);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (recording) {
                    if (wantCancel) {
                        stop();
                    } else {
                        finishRecord();
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                stop();
                break;
        }
        // Returning true keeps the rest of the gesture coming here whatever super decides.
        super.onTouchEvent(event);
        return true;
    }

    private void startRecord() {
        wantCancel = false;
        // Until this callback runs, recording stays false and moves and releases are ignored.
        recorder.startRecord(() -> {
            recording = true;
            setPressed(true);
            setText(R.string.audio_recorder_recording);
            handler.postDelayed(durationCheck, CHECK_INTERVAL);
        });
    }

    private void finishRecord() {
        // The recorder is released before its duration and file are read, so these reads rely on
        // the manager keeping both after release.
        recorder.release();
        int duration = recorder.getRecordDuration();
        File file = recorder.getCurrentFile();
        // Reset comes before the callback, so the button is idle again when onRecordEnd runs.
        reset();
        // Under a second, or with no file on disk, the partial file is deleted and a toast is
        // shown instead of calling back.
        if (duration < 1 || file == null || !file.exists()) {
            if (file != null) {
                file.delete();
            }
            ToastUtils.shortT(R.string.audio_recorder_too_short);
            return;
        }
        if (callback != null) {
            callback.onRecordEnd(file.getAbsolutePath(), duration);
        }
    }

    private void reset() {
        recording = false;
        wantCancel = false;
        handler.removeCallbacks(durationCheck);
        setPressed(false);
        setText(R.string.audio_recorder_normal);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
