/*
 * Uniform contact entry built from a community member, an app user, a lecture member or a group
 * member, so lists can mix these sources. Each constructor copies the id and nickname. All but the
 * community-member constructor also copy the avatar and derive firstLetter from the nickname via
 * PinYinUtil. Only the group-member constructor sets role. Identity is the user id alone: equals
 * and hashCode ignore every other field.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmGroupMember;
import im.mixbox.magnet.data.db.model.RealmLectureMember;
import im.mixbox.magnet.util.PinYinUtil;

/**
 * The contact
 */

public class Contact {

    /**
     * Set only through setCommunityId; no constructor fills it.
     */
    private String communityId;
    private String userId;
    private String userName;
    private String avatar;
    private String firstLetter;
    private String role;
    private boolean isSelect;// for multi-select
    private boolean isEnable;

    /**
     * Leaves avatar, firstLetter and role null; only the id and nickname are copied.
     */
    public Contact(CommunityMember member) {
        this.userId = member.user_id;
        this.userName = member.nickname;
    }

    public Contact(AppUser appUser) {
        this.userId = appUser.getId();
        this.userName = appUser.getNickname();
        this.avatar = appUser.getAvatar();
        this.firstLetter = PinYinUtil.getFirstLetter(this.userName);
    }

    public Contact(RealmLectureMember member) {
        this.userId = member.getUserId();
        this.avatar = member.getAvatar();
        this.userName = member.getNickname();
        this.firstLetter = PinYinUtil.getFirstLetter(member.getNickname());
    }

    public Contact(RealmGroupMember member) {
        this.userId = member.getUserId();
        this.avatar = member.getAvatar();
        this.userName = member.getNickname();
        this.firstLetter = PinYinUtil.getFirstLetter(member.getNickname());
        this.role = member.getRole();
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public String getRole() {
        return role;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Uses role as the receiver, so role must be set first, by the group-member constructor or by
     * setRole; a role of "admin" gives false.
     */
    public boolean isCommonMember() {
        return role.equals("member");
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    /**
     * Two contacts from different sources with the same user id are equal, which lets collections
     * such as HashSet drop duplicates; userId must be non-null here and in hashCode.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Contact) {
            return userId.equals(((Contact) obj).getUserId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return userId.hashCode();
    }
}
