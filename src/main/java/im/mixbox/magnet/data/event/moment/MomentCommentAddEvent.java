/*
 * Carries a newly added comment together with the id of the moment it belongs to.
 */
package im.mixbox.magnet.data.event.moment;

import im.mixbox.magnet.data.model.comment.Comment;

public class MomentCommentAddEvent {

    public Comment comment;
    public String momentId;

    public MomentCommentAddEvent(Comment comment, String momentId) {
        this.comment = comment;
        this.momentId = momentId;
    }
}
