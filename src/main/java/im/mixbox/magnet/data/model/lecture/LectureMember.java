/*
 * A lecture participant as received from the server, with role and gender helpers and a conversion
 * to RealmLectureMember that copies every field one to one for local storage.
 */
package im.mixbox.magnet.data.model.lecture;

import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.util.GenderUtil;

public class LectureMember {

    private static final String ROLE_GUEST = "guest";
    /**
     * The speaker role's wire value is presenter.
     */
    private static final String ROLE_SPEAKER = "presenter";

    public String id;
    public String user_id;
    public String role;
    public String nickname;
    public String avatar;
    public int gender;
    public boolean is_group_member;
    //群成员整型id
    public int integer_id;

    public RealmLectureMember convertToRealmLectureMember(){
        RealmLectureMember realmMember = new RealmLectureMember();
        realmMember.setId(id);
        realmMember.setUserId(user_id);
        realmMember.setRole(role);
        realmMember.setNickname(nickname);
        realmMember.setAvatar(avatar);
        realmMember.setGender(gender);
        realmMember.setGroupMember(is_group_member);
        realmMember.setIntegerId(integer_id);
        return realmMember;
    }

    /**
     * Female is tested inline as gender code 2, whereas isMale defers to GenderUtil.
     */
    public boolean isFemale() {
        return 2 == gender;
    }

    public boolean isMale(){
        return GenderUtil.isMale(gender);
    }

    /**
     * The constant is on the left of equals, so a null role yields false instead of throwing.
     */
    public boolean isGuest() {
        return ROLE_GUEST.equals(role);
    }

    public boolean isSpeaker() {
        return ROLE_SPEAKER.equals(role);
    }
}
