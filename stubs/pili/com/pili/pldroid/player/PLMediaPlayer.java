/*
 * Stand-in for com.pili.pldroid.player.PLMediaPlayer (Qiniu Pili player SDK, not served). Plain: it
 * decodes and plays nothing. It keeps the player state (source, prepared, playing, position) and
 * calls the listeners on the main looper the way the app waits for them: prepareAsync() of a source
 * -> onPrepared. No media means no duration, bit rate, buffering or completion to report.
 */
package com.pili.pldroid.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

public class PLMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean playing;
    private long position;
    private PLOnPreparedListener preparedListener;

    /**
     * Both arguments are ignored here, so options set through AVOptions change nothing.
     */
    public PLMediaPlayer(Context context, AVOptions options) {
    }

    public void setDataSource(String path) throws IOException {
        if (path == null) throw new IOException("no data source");
        handler.removeCallbacksAndMessages(null);
        dataSource = path;
        prepared = false;
        position = 0;
    }

    public void prepareAsync() {
        if (dataSource == null) throw new IllegalStateException("no data source");
        final String source = dataSource;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!source.equals(dataSource)) return;
                prepared = true;
                // The prepared time is always 0 here; Pili reports the time preparing took.
                if (preparedListener != null) preparedListener.onPrepared(0);
            }
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void release() {
        stop();
        dataSource = null;
        preparedListener = null;
    }

    /** Playing once start() was called and the source is prepared, in either order. */
    public boolean isPlaying() {
        return playing && prepared;
    }

    public void seekTo(long msec) {
        // The position is only stored here and never advances while playing, unlike Pili's player.
        position = Math.max(0, msec);
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getDuration() {
        return 0;
    }

    public int getAudioBitrate() {
        return 0;
    }

    public void setLooping(boolean looping) {
    }

    public void setWakeMode(Context context, int mode) {
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        preparedListener = listener;
    }

    // Nothing buffers, completes, fails or reports info without media, so these are never called.
    public void setOnCompletionListener(PLOnCompletionListener listener) {
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
    }
}
