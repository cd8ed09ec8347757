/*
 * Describes a membership or role change in a lecture and lists the affected member ids; it has the
 * same shape as the group member event, with presenter and guest changes in place of admin
 * changes.
 */
package im.mixbox.magnet.data.event.lecture;

import im.mixbox.magnet.data.event.MessageActionEvent;

import java.util.ArrayList;
import java.util.List;

public class LectureMemberUpdateEvent implements MessageActionEvent {

    public enum Type {
        JOIN,
        LEAVE,
        CHANGE_PRESENTER,
        CHANGE_GUEST
    }

    public final Type type;
    public final String lectureId;
    public final List<String> targetIds;

    /**
     * Keeps the given list reference without copying.
     */
    public LectureMemberUpdateEvent(Type type, String lectureId, List<String> targetIds) {
        this.type = type;
        this.lectureId = lectureId;
        this.targetIds = targetIds;
    }

    /**
     * Puts the single id into a new mutable one-element list, so targetIds is read the same way
     * for both constructors.
     */
    public LectureMemberUpdateEvent(Type type, String lectureId, String targetId) {
        this.type = type;
        this.lectureId = lectureId;
        this.targetIds = new ArrayList<>();
        this.targetIds.add(targetId);
    }
}
