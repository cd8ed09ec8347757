package im.mixbox.magnet.player

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.support.v4.media.session.PlaybackStateCompat
import im.mixbox.magnet.common.MusicPlayHistory
import im.mixbox.magnet.player.playback.MusicCache

/**
 * The app's music player: one audio at a time on a MediaPlayer, kept for the whole process (the
 * Activity parameters name the screen asking). The cache supplies downloaded copies of audios; the
 * history keeps the position an audio was left at, keyed by its id.
 */
object PlayerManager {
    private var musicCache: MusicCache? = null
    private var playHistory: MusicPlayHistory? = null

    private var player: MediaPlayer? = null
    private var currentPlayId: String? = null
    private var state = PlaybackStateCompat.STATE_NONE

    fun init(musicCache: MusicCache, playHistory: MusicPlayHistory) {
        this.musicCache = musicCache
        this.playHistory = playHistory
    }

    fun pause(activity: Activity) {
        val player = player ?: return
        if (player.isPlaying) {
            player.pause()
            state = PlaybackStateCompat.STATE_PAUSED
            savePosition()
        }
    }

    /**
     * The id of the audio loaded in the player, or null when none is.
     */
    fun getCurrentPlayId(activity: Activity): String? = currentPlayId

    fun getCurrentPlayState(activity: Activity): PlaybackStateCompat? {
        currentPlayId ?: return null
        return PlaybackStateCompat.Builder()
                .setState(state, (player?.currentPosition ?: 0).toLong(), 1f)
                .build()
    }

    /**
     * Seconds played of the current audio.
     */
    fun getCurrentPlayProgress(activity: Activity): Double = (player?.currentPosition ?: 0) / 1000.0

    /**
     * Stops and forgets the current audio (on logout).
     */
    fun clear(context: Context) {
        savePosition()
        player?.release()
        player = null
        currentPlayId = null
        state = PlaybackStateCompat.STATE_NONE
    }

    private fun savePosition() {
        val id = currentPlayId ?: return
        val player = player ?: return
        playHistory?.save(id, player.currentPosition.toLong())
    }
}
