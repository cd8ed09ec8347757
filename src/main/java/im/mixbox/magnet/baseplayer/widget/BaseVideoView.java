/*
 * Wraps one MediaPlayer at a time. setDataSource releases the old player, builds a new one with
 * its listeners and prepares it asynchronously; the listeners then move the state field and
 * forward the platform's callbacks as PLAYER_EVENT and ERROR_EVENT codes. Calls that arrive before
 * preparing ends are remembered in startWhenPrepared and seekWhenPrepared and carried out in
 * onPrepared. The TextureView's surface and the player come and go independently, and whichever of
 * the two appears second attaches the surface to the player. A self-reposting runnable on the main
 * looper sends the timer updates while the state is started.
 */
package im.mixbox.magnet.baseplayer.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import im.mixbox.magnet.baseplayer.data.DataSource;
import im.mixbox.magnet.baseplayer.player.OnErrorEventListener;
import im.mixbox.magnet.baseplayer.player.OnPlayerEventListener;
import im.mixbox.magnet.baseplayer.render.AspectRatio;

import timber.log.Timber;

/**
 * A video view on the platform MediaPlayer, drawn on a TextureView. It reports its events and
 * errors by code to one listener each; while playing it sends PLAYER_EVENT_ON_TIMER_UPDATE every
 * second. Positions and durations are in milliseconds.
 */
public class BaseVideoView extends FrameLayout {

    public static final int STATE_END = -2;
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_INITIALIZED = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_STARTED = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_STOPPED = 5;
    public static final int STATE_PLAYBACK_COMPLETE = 6;

    public static final int PLAYER_EVENT_ON_DATA_SOURCE_SET = -99001;
    public static final int PLAYER_EVENT_ON_START = -99004;
    public static final int PLAYER_EVENT_ON_PAUSE = -99005;
    public static final int PLAYER_EVENT_ON_RESUME = -99006;
    public static final int PLAYER_EVENT_ON_STOP = -99007;
    public static final int PLAYER_EVENT_ON_BUFFERING_START = -99010;
    public static final int PLAYER_EVENT_ON_BUFFERING_END = -99011;
    public static final int PLAYER_EVENT_ON_SEEK_COMPLETE = -99014;
    public static final int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99015;
    public static final int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;
    public static final int PLAYER_EVENT_ON_PREPARED = -99018;
    public static final int PLAYER_EVENT_ON_TIMER_UPDATE = -99019;

    public static final int ERROR_EVENT_UNKNOWN = -88011;
    public static final int ERROR_EVENT_SERVER_DIED = -88012;
    public static final int ERROR_EVENT_IO = -88015;
    public static final int ERROR_EVENT_TIMED_OUT = -88018;

    private static final int TIMER_INTERVAL_MS = 1000;

    /**
     * Main looper, so the timer runs on the UI thread whichever thread calls start().
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextureView textureView;
    /**
     * Null until the texture is available and again after it is destroyed; it is kept across
     * players, so each new player reuses it.
     */
    private Surface surface;

    private MediaPlayer player;
    private DataSource dataSource;
    private int state = STATE_IDLE;
    /**
     * Set when start() is called before preparing ends; cleared by pause() and by a new source.
     */
    private boolean startWhenPrepared;
    /**
     * Milliseconds to seek to once prepared; 0 means no seek is pending.
     */
    private int seekWhenPrepared;
    /**
     * Kept across sources and applied again on every prepare.
     */
    private float speed = 1f;
    /**
     * The last percentage reported by the platform's buffering callback; reset to 0 with each new
     * source.
     */
    private int bufferPercentage;
    private int videoWidth;
    private int videoHeight;
    private AspectRatio aspectRatio = AspectRatio.AspectRatio_FIT_PARENT;

    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;

    /**
     * Reposts itself every second only while the state is started. If the state has changed by the
     * time it runs, the chain simply ends; pause, completion, errors and release also remove it.
     */
    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            if (state == STATE_STARTED) {
                playerEvent(PLAYER_EVENT_ON_TIMER_UPDATE);
                handler.postDelayed(this, TIMER_INTERVAL_MS);
            }
        }
    };

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // When the texture arrives after the player exists, the new surface goes to the
                // current player; setDataSource covers the opposite order.
                surface = new Surface(texture);
                if (player != null) {
                    player.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                if (player != null) {
                    // Detaches the surface from the player before the texture goes away; returning
                    // true lets the TextureView release the texture.
                    player.setSurface(null);
                }
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        // Gravity.CENTER keeps a smaller, fitted picture centred, because layoutVideo changes only
        // the width and height.
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        this.onErrorEventListener = listener;
    }

    public void setAspectRatio(AspectRatio aspectRatio) {
        this.aspectRatio = aspectRatio;
        // Takes effect at once, using the last known video size.
        layoutVideo();
    }

    /**
     * Loads the source from its start; the video plays once start() is called (before or after it
     * is prepared).
     */
    public void setDataSource(DataSource dataSource) {
        // Stored before anything else, so replay() can load the same source again.
        this.dataSource = dataSource;
        // Releasing first resets the state to IDLE and stops the timer, so nothing from the old
        // player carries over.
        releasePlayer();
        startWhenPrepared = false;
        seekWhenPrepared = 0;
        bufferPercentage = 0;
        player = new MediaPlayer();
        // The order here matters. The state becomes PREPARED first, so that applySpeed and start()
        // accept the player. BUFFERING_END then closes the BUFFERING_START sent after
        // prepareAsync. A pending seek is issued before a pending start, so playback begins at
        // that position: for example, seekTo(5000) followed by start() during preparing seeks to
        // 5000 ms and then plays.
        player.setOnPreparedListener(mp -> {
            state = STATE_PREPARED;
            applySpeed();
            playerEvent(PLAYER_EVENT_ON_BUFFERING_END);
            playerEvent(PLAYER_EVENT_ON_PREPARED);
            if (seekWhenPrepared > 0) {
                mp.seekTo(seekWhenPrepared);
                seekWhenPrepared = 0;
            }
            if (startWhenPrepared) {
                start();
            }
        });
        // Each size report re-fits the picture. Both sizes stay 0 until the platform reports one,
        // and until then layoutVideo fills the view.
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            videoWidth = width;
            videoHeight = height;
            layoutVideo();
        });
        // Only three info codes are forwarded, but returning true marks every info as handled.
        player.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                playerEvent(PLAYER_EVENT_ON_BUFFERING_START);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                playerEvent(PLAYER_EVENT_ON_BUFFERING_END);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                playerEvent(PLAYER_EVENT_ON_VIDEO_RENDER_START);
            }
            return true;
        });
        player.setOnBufferingUpdateListener((mp, percent) -> bufferPercentage = percent);
        player.setOnSeekCompleteListener(mp -> playerEvent(PLAYER_EVENT_ON_SEEK_COMPLETE));
        // PLAYBACK_COMPLETE lets start() play again, and the timer stops because the position no
        // longer moves.
        player.setOnCompletionListener(mp -> {
            state = STATE_PLAYBACK_COMPLETE;
            handler.removeCallbacks(timer);
            playerEvent(PLAYER_EVENT_ON_PLAY_COMPLETE);
        });
        // Maps the platform's codes to the view's own: SERVER_DIED is judged by what, IO and
        // TIMED_OUT by extra, and anything else becomes UNKNOWN. For example, what
        // MEDIA_ERROR_UNKNOWN with extra MEDIA_ERROR_IO gives ERROR_EVENT_IO. Returning true marks
        // the error as handled.
        player.setOnErrorListener((mp, what, extra) -> {
            Timber.e("video error: what=%d, extra=%d", what, extra);
            int code = ERROR_EVENT_UNKNOWN;
            if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                code = ERROR_EVENT_SERVER_DIED;
            } else if (extra == MediaPlayer.MEDIA_ERROR_IO) {
                code = ERROR_EVENT_IO;
            } else if (extra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
                code = ERROR_EVENT_TIMED_OUT;
            }
            fail(code);
            return true;
        });
        // If the surface already exists it is attached now; otherwise onSurfaceTextureAvailable
        // attaches it later.
        if (surface != null) {
            player.setSurface(surface);
        }
        // Any exception from setting the source or starting to prepare leaves the view in
        // STATE_ERROR with ERROR_EVENT_IO. The player stays allocated until the next source or
        // stopPlayback.
        try {
            player.setDataSource(dataSource.getData());
            // INITIALIZED tells start() and seekTo() to defer their work to onPrepared.
            state = STATE_INITIALIZED;
            playerEvent(PLAYER_EVENT_ON_DATA_SOURCE_SET);
            player.prepareAsync();
            playerEvent(PLAYER_EVENT_ON_BUFFERING_START);
        } catch (Exception e) {
            Timber.e(e, "video data source: %s", dataSource.getData());
            fail(ERROR_EVENT_IO);
        }
    }

    public void start() {
        if (player == null) {
            return;
        }
        // Plays from PREPARED, PAUSED or PLAYBACK_COMPLETE, and from INITIALIZED it only defers
        // the start. IDLE, ERROR, END and an already started player are left as they are.
        if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_PLAYBACK_COMPLETE) {
            player.start();
            state = STATE_STARTED;
            playerEvent(PLAYER_EVENT_ON_START);
            // Removing before posting keeps a single timer chain even when start() is called again
            // while started.
            handler.removeCallbacks(timer);
            handler.post(timer);
        } else if (state == STATE_INITIALIZED) {
            startWhenPrepared = true;
        }
    }

    public void pause() {
        // Cleared even when the player is not started, so a pause during preparing cancels a
        // deferred start.
        startWhenPrepared = false;
        if (player != null && state == STATE_STARTED) {
            player.pause();
            state = STATE_PAUSED;
            handler.removeCallbacks(timer);
            playerEvent(PLAYER_EVENT_ON_PAUSE);
        }
    }

    /**
     * Continues a paused video.
     */
    public void resume() {
        // Listeners receive PLAYER_EVENT_ON_START from start() and then PLAYER_EVENT_ON_RESUME.
        if (state == STATE_PAUSED) {
            start();
            playerEvent(PLAYER_EVENT_ON_RESUME);
        }
    }

    /**
     * Plays the source again from its start.
     */
    public void replay() {
        if (dataSource == null) {
            return;
        }
        // After setDataSource the state is INITIALIZED, or ERROR if it failed. start() therefore
        // only marks the start as pending, and playback begins once prepared; after an error
        // nothing plays.
        setDataSource(dataSource);
        start();
    }

    public void stopPlayback() {
        // ON_STOP is sent only when a player existed. The state becomes END either way, and
        // start() and seekTo() ignore the view until a new source is set.
        if (player != null) {
            playerEvent(PLAYER_EVENT_ON_STOP);
        }
        releasePlayer();
        state = STATE_END;
    }

    public void seekTo(int msc) {
        if (player == null) {
            return;
        }
        // Before preparing, the position is held and applied in onPrepared; a later seekTo
        // replaces an earlier one.
        if (state == STATE_IDLE || state == STATE_INITIALIZED) {
            seekWhenPrepared = msc;
        } else if (state != STATE_ERROR && state != STATE_END) {
            player.seekTo(msc);
        }
    }

    public void setSpeed(float speed) {
        // The speed is stored even when it cannot be applied yet; onPrepared applies it later.
        this.speed = speed;
        applySpeed();
    }

    public boolean isPlaying() {
        return player != null && state == STATE_STARTED;
    }

    public int getState() {
        return state;
    }

    public int getCurrentPosition() {
        // Returns 0 until the player is prepared, and 0 again after release or an error.
        return isInPlaybackState() ? player.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return isInPlaybackState() ? player.getDuration() : 0;
    }

    public int getBufferPercentage() {
        return bufferPercentage;
    }

    private boolean isInPlaybackState() {
        // Relies on the order of the state codes: PREPARED, STARTED, PAUSED, STOPPED and
        // PLAYBACK_COMPLETE are all at least PREPARED, while END, ERROR, IDLE and INITIALIZED are
        // below it.
        return player != null && state >= STATE_PREPARED;
    }

    /**
     * A new speed takes hold only on a prepared player; it is kept for the next one otherwise.
     */
    private void applySpeed() {
        if (!isInPlaybackState()) {
            return;
        }
        try {
            // Read before the change. A player that was not started is paused again after the
            // params are set, so a speed change while prepared or paused leaves it not playing.
            boolean playing = state == STATE_STARTED;
            PlaybackParams params = player.getPlaybackParams().setSpeed(speed);
            player.setPlaybackParams(params);
            if (!playing) {
                player.pause();
            }
        } catch (Exception e) {
            Timber.w(e, "set speed %f", speed);
        }
    }

    private void fail(int code) {
        // Marks the view as failed and stops the timer; the player is not released here.
        state = STATE_ERROR;
        handler.removeCallbacks(timer);
        if (onErrorEventListener != null) {
            onErrorEventListener.onErrorEvent(code, null);
        }
    }

    private void playerEvent(int code) {
        if (onPlayerEventListener != null) {
            onPlayerEventListener.onPlayerEvent(code, null);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(timer);
        if (player != null) {
            // The error listener is removed first, so the released player can no longer reach
            // fail() and mark the view as failed.
            player.setOnErrorListener(null);
            player.release();
            player = null;
        }
        // Reached even when there was no player, so stopPlayback and setDataSource always start
        // from IDLE.
        state = STATE_IDLE;
    }

    /**
     * Sizes the picture in the view by the aspect ratio: FIT keeps the video's shape inside the
     * view, the others fill it.
     */
    private void layoutVideo() {
        int width = getWidth();
        int height = getHeight();
        LayoutParams params = (LayoutParams) textureView.getLayoutParams();
        if (aspectRatio == AspectRatio.AspectRatio_FIT_PARENT && videoWidth > 0 && videoHeight > 0
                && width > 0 && height > 0) {
            // For example, a 1080x1920 view showing a 1920x1080 video gives scale min(0.5625,
            // 1.78) = 0.5625, so the picture is 1080x607, centred.
            float scale = Math.min(width / (float) videoWidth, height / (float) videoHeight);
            params.width = (int) (videoWidth * scale);
            params.height = (int) (videoHeight * scale);
        } else {
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
        }
        textureView.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted so the new layout params are set after the current layout pass rather than during
        // it.
        post(this::layoutVideo);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops timer updates while the view is detached; the player itself is neither paused nor
        // released here.
        handler.removeCallbacks(timer);
    }
}
