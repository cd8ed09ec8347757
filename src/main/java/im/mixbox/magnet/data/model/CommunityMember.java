/*
 * Minimal member record holding a user id and a nickname.
 */
package im.mixbox.magnet.data.model;

public class CommunityMember {

    public String user_id;
    public String nickname;
}
