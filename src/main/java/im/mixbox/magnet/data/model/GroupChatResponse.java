/*
 * Response wrapper holding a list of group chats under chatrooms.
 */
package im.mixbox.magnet.data.model;

import java.util.List;

public class GroupChatResponse {
    public List<GroupChat> chatrooms;
}
