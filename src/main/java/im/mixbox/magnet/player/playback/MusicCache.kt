package im.mixbox.magnet.player.playback

import java.io.File

/**
 * Lets the music player play a downloaded copy of an audio instead of streaming it.
 */
interface MusicCache {
    /**
     * The local file of url, or null when there is none.
     */
    fun get(url: String): File?
}
