/*
 * Audio-only lecture player that drives a PLMediaPlayer using the options and callback adapters
 * built by PLPlayerManager. The constructor creates the player, attaches each base listener and
 * starts asynchronous preparation, so playback events reach whatever listeners were registered on
 * the base class. play requests music-stream audio focus before starting, and onDestroy releases
 * the player and abandons focus. Once release has nulled the player, pause and play skip it and
 * isPlaying reports false.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.pili.pldroid.player.PLMediaPlayer;

import im.mixbox.magnet.util.MagnetApplicationContext;

import java.io.IOException;

import timber.log.Timber;

public class PLAudioPlayerManager extends PLPlayerManager {

    private PLMediaPlayer mMediaPlayer;
    private AudioManager audioManager;

    public PLAudioPlayerManager(String playPath, boolean isLive) {
        super(playPath, isLive);
        audioManager = (AudioManager) MagnetApplicationContext.context.getSystemService(Context.AUDIO_SERVICE);
        // Runs after super(), so avOptions and the listener adapter fields already exist when the
        // player is built.
        setupPlayer();
    }

    /**
     * An IOException from setDataSource is only logged and is not passed to errorListener.
     */
    private void prepareAsync() {
        try {
            mMediaPlayer.setDataSource(playPath);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            Timber.d(e, "Audio play error");
        }
    }

    private void setupPlayer() {
        mMediaPlayer = new PLMediaPlayer(MagnetApplicationContext.context, avOptions);
        mMediaPlayer.setLooping(false);
        mMediaPlayer.setOnPreparedListener(plOnPreparedListener);
        mMediaPlayer.setOnCompletionListener(plOnCompletionListener);
        mMediaPlayer.setOnErrorListener(plOnErrorListener);
        mMediaPlayer.setOnInfoListener(plOnInfoListener);
        mMediaPlayer.setOnBufferingUpdateListener(plOnBufferingUpdateListener);
        // Holds a partial wake lock during playback, which keeps the CPU running while the screen
        // is off.
        mMediaPlayer.setWakeMode(MagnetApplicationContext.context, PowerManager.PARTIAL_WAKE_LOCK);
        prepareAsync();
    }

    public PLMediaPlayer getPlayer() {
        return mMediaPlayer;
    }

    public boolean isPlaying() {
        return mMediaPlayer != null && mMediaPlayer.isPlaying();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
        audioManager.abandonAudioFocus(null);
    }

    @Override
    public void pause() {
        super.pause();
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void play() {
        super.play();
        requestAudioFocus();
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    /**
     * Stops and frees the player, then nulls the field so later calls fall into the null guards.
     */
    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Passes no focus-change listener, so focus loss is not observed here; onDestroy abandons
     * focus with the same null listener.
     */
    public void requestAudioFocus() {
        audioManager.requestAudioFocus(null,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Re-prepares the current path, then calls play, which starts the player right after
     * prepareAsync is issued.
     */
    @Override
    public void resetPlay() {
        prepareAsync();
        play();
    }

    /**
     * Swaps the source and prepares it; playback does not start until play is called.
     */
    public void updatePlayPath(String playPath) {
        this.playPath = playPath;
        prepareAsync();
    }
}
