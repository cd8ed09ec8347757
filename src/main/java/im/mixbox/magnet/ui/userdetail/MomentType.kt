/*
 * Picks the endpoint UserDetailMomentListFragment calls for one tab.
 */
package im.mixbox.magnet.ui.userdetail

/**
 * The kinds of a user's posts in a community, one tab each on the user detail screen.
 */
enum class MomentType {
    MOMENT, CHECKIN, ANSWER
}
