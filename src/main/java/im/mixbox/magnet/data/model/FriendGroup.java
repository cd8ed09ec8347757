/*
 * Friend group with id, code, name, avatar, user count and a selection flag.
 */
package im.mixbox.magnet.data.model;

public class FriendGroup {

    public String id;
    public String code;
    public String name;
    public String avatar;
    public int users_count;
    public boolean isSelect;
}
