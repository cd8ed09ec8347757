/*
 * Six list filters; ordinals follow declaration order, starting with ALL at 0.
 */
package im.mixbox.magnet.ui.main.community.home.message;

/**
 * Which notifications a message list shows, and which unread events reading it clears.
 */
public enum NotificationType {
    ALL, COMMENT, LIKED, FOLLOWED, COMMENT_AND_LIKED, MENTIONED
}
