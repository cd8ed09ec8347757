/*
 * Signals that a group's notification was created, updated or deleted, identified only by the
 * change type and the group id.
 */
package im.mixbox.magnet.data.event.group;

import im.mixbox.magnet.data.event.MessageActionEvent;

public class GroupNotificationUpdateEvent implements MessageActionEvent {

    public enum Type {
        CREATE,
        UPDATE,
        DELETE
    }

    public final Type type;
    public final String groupId;

    public GroupNotificationUpdateEvent(Type type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }
}
