/*
 * Two callbacks, one for each direction of a follow change.
 */
package im.mixbox.magnet.ui.follow

/**
 * Told when the user follows or unfollows from a profile header.
 */
interface OnFollowStateChange {
    fun onFollow()

    fun onCancelFollow()
}
