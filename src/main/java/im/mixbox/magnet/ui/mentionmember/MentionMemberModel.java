/*
 * Gives group and lecture members one shape for mentioning: the user id, a nickname and the name a
 * mention inserts. Values are copied from the Realm object at construction, so later changes to
 * that member aren't seen.
 */
package im.mixbox.magnet.ui.mentionmember;

import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmLectureMember;

/**
 * A member of a group or lecture chat who can be mentioned. The name shown is the member's name
 * in the chat; the mention uses the community nickname, which the other side knows.
 */
public class MentionMemberModel {
    private final String userId;
    private final String nickname;
    private final String mentionName;

    public MentionMemberModel(RealmGroupMember member) {
        userId = member.getUserId();
        nickname = member.getNickname();
        // A group member's mention name comes from its group nickname; a lecture member has none
        // here, so both of its names use its nickname.
        mentionName = member.getGroupNickname();
    }

    public MentionMemberModel(RealmLectureMember member) {
        userId = member.getUserId();
        nickname = member.getNickname();
        mentionName = member.getNickname();
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMentionName() {
        return mentionName;
    }
}
