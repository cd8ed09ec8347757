/*
 * Lets callers ask a screen about its own video without knowing the screen's class; the playback
 * bar finds it by casting its activity.
 */
package im.mixbox.magnet.player

/**
 * A screen with a video player, asked by the play-duration tracking whether its video plays.
 */
interface PlayStateInfo {
    fun isPlaying(): Boolean
}
