/*
 * Reports a change to a group, with ALL, CREATE, DELETE or NAME saying what changed and groupId
 * saying which group.
 */
package im.mixbox.magnet.data.event.group;

import im.mixbox.magnet.data.event.MessageActionEvent;

public class GroupUpdateEvent implements MessageActionEvent {

    public enum Type {
        ALL,
        CREATE,
        DELETE,
        NAME
    }

    public final Type type;
    public final String groupId;

    public GroupUpdateEvent(Type type, String groupId) {
        this.type = type;
        this.groupId = groupId;
    }
}
