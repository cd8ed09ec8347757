/*
 * Carries only the id of the group being left, marked as a MessageActionEvent.
 */
package im.mixbox.magnet.data.event.group;

import im.mixbox.magnet.data.event.MessageActionEvent;

public class GroupQuitEvent implements MessageActionEvent {

    public final String groupId;

    public GroupQuitEvent(String groupId) {
        this.groupId = groupId;
    }
}
