/*
 * Actions that the comment list reports to its host: replying to or deleting a top comment or a
 * reply, and changing the sort order.
 */
package im.mixbox.magnet.ui.comment;

import im.mixbox.magnet.data.net.CommentApiHelper;

public interface OnActionCallback {
    void onReplyTopComment(String commentId, String nickname);

    void onReplySubComment(String topCommentId, String subCommentId, String nickname);

    void onDeleteTopComment(String topCommentId);

    void onDeleteSubComment(String topCommentId, String subCommentId);

    void onSortChange(CommentApiHelper.SortType type);
}
