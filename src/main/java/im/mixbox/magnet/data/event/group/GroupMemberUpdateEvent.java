/*
 * Describes a membership change in a group: the kind of change, the group id and the ids of the
 * members affected, with one constructor for several ids and one for a single id.
 */
package im.mixbox.magnet.data.event.group;

import im.mixbox.magnet.data.event.MessageActionEvent;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberUpdateEvent implements MessageActionEvent {

    public enum Type {
        JOIN,
        LEAVE,
        CHANGE_OWNER,
        ADD_ADMIN,
        REMOVE_ADMIN
    }

    public final Type type;
    public final String groupId;
    public final List<String> targetIds;

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show
     * through targetIds.
     */
    public GroupMemberUpdateEvent(Type type, String groupId, List<String> targetIds) {
        this.type = type;
        this.groupId = groupId;
        this.targetIds = targetIds;
    }

    /**
     * Wraps the single id in a new one-element list, so consumers always read targetIds the same
     * way.
     */
    public GroupMemberUpdateEvent(Type type, String groupId, String targetId) {
        this.type = type;
        this.groupId = groupId;
        this.targetIds = new ArrayList<>();
        this.targetIds.add(targetId);
    }
}
