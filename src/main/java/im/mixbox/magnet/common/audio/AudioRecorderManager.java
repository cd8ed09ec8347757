/*
 * Records the microphone to AAC audio in an MPEG-4 file under a fresh temporary name from
 * AudioDiskCache, through a lazily created singleton. startRecord sets up the MediaRecorder in the
 * order the recorder requires (source, output format, output file, encoder, then bitrate and
 * sample rate), prepares it, starts it, and notes the start time. release() stops the recorder and
 * saves the elapsed whole seconds, while cancel() also deletes the file. isRecording decides
 * whether getRecordDuration and getVoiceLevel read live values or the stored result.
 */
package im.mixbox.magnet.common.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import java.io.File;

import timber.log.Timber;

public class AudioRecorderManager {

    /**
     * Called only after the recorder has actually started.
     */
    public interface StateCallback {
        void onRecordingStart();
    }

    private static final String FILE_EXT = "m4a";

    private MediaRecorder mMediaRecorder;

    private long mRecordStartTime;
    private int mRecordDuration;
    private boolean isRecording;
    private static AudioRecorderManager instance;
    private File mCurrentFile;
    private AudioDiskCache diskCache;

    private AudioRecorderManager() {
        diskCache = AudioDiskCache.INSTANCE;
        audioManager = getAudioManager();
    }

    /**
     * mCurrentFile keeps pointing at the deleted path, so getCurrentFile() still returns it
     * afterwards.
     */
    private void deleteCurrentFile() {
        if (mCurrentFile != null) {
            mCurrentFile.delete();
        }
    }

    private AudioManager audioManager;

    /**
     * Only permanent focus loss gives focus up; transient loss is ignored and recording goes on.
     */
    AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                audioManager.abandonAudioFocus(mAudioFocusChangeListener);
            }
        }
    };

    private AudioManager getAudioManager() {
        if (audioManager == null) {
            audioManager = (AudioManager) MagnetApplicationContext.context.getSystemService(Context.AUDIO_SERVICE);
        }
        return audioManager;
    }

    public static AudioRecorderManager getInstance() {
        if (instance == null) {
            synchronized (AudioRecorderManager.class) {
                if (instance == null) {
                    instance = new AudioRecorderManager();
                }
                return instance;
            }
        }
        return instance;
    }

    private boolean requestFocus() {
        final int r = audioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        return (r == AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
    }

    /**
     * The recorder is stopped and released first, so it no longer writes to the file when the file
     * is deleted.
     */
    public void cancel() {
        release();
        deleteCurrentFile();
    }

    public File getCurrentFile() {
        return mCurrentFile;
    }

    /**
     * 录音时间
     */
    public int getRecordDuration() {
        if (isRecording) {
            // Whole seconds, truncated: 2.9 s elapsed gives 2.
            return (int) (Math.abs(System.nanoTime() - mRecordStartTime) / 1000000000L);
        } else {
            return mRecordDuration;
        }
    }

    /**
     * 绘制调谐等级
     */
    public int getVoiceLevel(int maxLevel) {
        if (isRecording) {
            int level;
            try {
                // getMaxAmplitude is at most 32767, so for maxLevel 7 an amplitude of 16384 gives
                // 3 and returns 4, and the result stays in 1..maxLevel.
                level = maxLevel * mMediaRecorder.getMaxAmplitude() / 32768;
            } catch (IllegalStateException e) {
                Timber.d(e);
                return 1;
            }
            return level + 1;
        }
        return 1;
    }

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * 销毁录音对象
     */
    public void release() {
        // Focus is given up even when no recorder exists.
        audioManager.abandonAudioFocus(mAudioFocusChangeListener);

        if (mMediaRecorder == null) {
            return;
        }

        if (isRecording) {
            isRecording = false;
            mMediaRecorder.setOnErrorListener(null);
            try {
                // stop() throws a RuntimeException when no valid audio was captured, such as right
                // after start; the clip then counts as zero seconds and its file is deleted.
                mMediaRecorder.stop();
                mRecordDuration = (int) (Math.abs(System.nanoTime() - mRecordStartTime) / 1000000000L);
            } catch (RuntimeException e) {
                Timber.d(e);
                mRecordDuration = 0;
                deleteCurrentFile();
            }
        }
        // The recorder is reset and released on every path, and set to null so the next
        // startRecord builds a new one.
        mMediaRecorder.reset();
        mMediaRecorder.release();
        mMediaRecorder = null;
    }

    public void startRecord(StateCallback callback) {
        // A recording already in progress is discarded and its file deleted before the new one
        // starts.
        if (isRecording) {
            cancel();
        }

        try {
            mCurrentFile = diskCache.newTempFile(FILE_EXT);
            mMediaRecorder = new MediaRecorder();
            // 设置录制音频的来源为麦克风
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // 设置录制过程中输出的文件格式
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // 设置录制的文件路径
            mMediaRecorder.setOutputFile(mCurrentFile.getAbsolutePath());
            // 设置录制音频的编码为aac
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            //编码码率-指定音频比特率
            mMediaRecorder.setAudioEncodingBitRate(24000);
            // 设置音频的采样频率
            mMediaRecorder.setAudioSamplingRate(32000);

            //prepare
            mMediaRecorder.prepare();
            //start
            //麦克风开始记录
            mMediaRecorder.start();
            // Timing starts only after start() returns, so setup time is not counted.
            mRecordDuration = 0;
            mRecordStartTime = System.nanoTime();
            isRecording = true;
            // Focus is requested after recording has started, and the result does not stop
            // recording.
            requestFocus();

            if (callback != null) {
                callback.onRecordingStart();
            }
        } catch (Exception e) {
            Timber.e(e, "录音初始化错误");
            ToastUtils.shortT(R.string.recorder_check_permission);
            cancel();
        }
    }
}
