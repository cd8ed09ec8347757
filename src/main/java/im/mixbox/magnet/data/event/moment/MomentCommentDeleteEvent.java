/*
 * Carries a moment id and the ids of the comments removed from it; the list reference is stored as
 * given.
 */
package im.mixbox.magnet.data.event.moment;

import java.util.List;

public class MomentCommentDeleteEvent {
    public List<String> commentIdList;
    public String momentId;

    public MomentCommentDeleteEvent(String momentId, List<String> commentIdList) {
        this.momentId = momentId;
        this.commentIdList = commentIdList;
    }
}
