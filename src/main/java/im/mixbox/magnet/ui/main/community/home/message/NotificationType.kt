/*
 * Same six constants in the same order, so ALL is ordinal 0 here too.
 */
package im.mixbox.magnet.ui.main.community.home.message

/**
 * Which events a message list shows.
 */
enum class NotificationType {
    ALL, COMMENT, LIKED, FOLLOWED, COMMENT_AND_LIKED, MENTIONED
}
