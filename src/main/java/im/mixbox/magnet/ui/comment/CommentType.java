/*
 * Kinds of commentable content, passed into each CommentViewModel.
 */
package im.mixbox.magnet.ui.comment;

public enum CommentType {
    ARTICLE,
    PUBLIC_PAGE,
    MOMENT,
    HOMEWORK,
    CHECK_IN,
    TOPIC,
    EVENT,
    BOT_BRAIN
}
