package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.group.Group;

import w.c_2;

/**
 * The group arrives under the chatroom key.
 */
public class GroupResponse {
    @c_2("chatroom")
    public Group group;
}
