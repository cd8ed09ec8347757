/*
 * Describes one participant of a lecture as a Realm row keyed by id, holding the user's id,
 * nickname, gender and role. The role is a string compared exactly against owner, attendee or
 * speaker. Gender is stored as an int and interpreted by GenderUtil. Public accessors go through
 * realmGet$/realmSet$, so a managed proxy reads and writes the database instead of the fields.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.util.GenderUtil;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.im_mixbox_magnet_data_db_model_RealmLectureMemberRealmProxyInterface;

public class RealmLectureMember extends RealmObject implements im_mixbox_magnet_data_db_model_RealmLectureMemberRealmProxyInterface {
    /**
     * Field names used in Realm queries; each must match the field name declared below.
     */
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_NICK_NAME = "nickname";
    public static final String ROLE_OWNER = "owner";
    /**
     * The stored value for an ordinary participant is "attendee", so isCommon tests for that
     * string.
     */
    public static final String ROLE_COMMON = "attendee";
    public static final String ROLE_SPEAKER = "speaker";

    /**
     * The primary key is this id, not userId, so nothing here prevents two rows with the same
     * userId.
     */
    @PrimaryKey
    private String id;

    private String userId;

    /**
     * An integer id kept alongside the string userId; it defaults to 0 when never set.
     */
    private int integerId;

    private String nickname;

    private String role;

    /**
     * Exposed through isGroupMember() and setGroupMember(); it defaults to false.
     */
    private boolean isGroupMember;

    private int gender;

    /**
     * Still a persisted column, and getAvatar/setAvatar still read and write it.
     */
    @Deprecated
    private String avatar;

    /**
     * Managed proxies receive their Realm context; unmanaged instances keep the defaults null, 0
     * and false.
     */
    public RealmLectureMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public String getId() {
        return realmGet$id();
    }

    public int getIntegerId() {
        return realmGet$integerId();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getRole() {
        return realmGet$role();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    /**
     * Each role check compares against one constant, so at most one of isCommon, isOwner and
     * isSpeaker is true. A null role makes all three false.
     */
    public boolean isCommon() {
        return ROLE_COMMON.equals(realmGet$role());
    }

    public boolean isGroupMember() {
        return realmGet$isGroupMember();
    }

    /**
     * The int gender code is passed to GenderUtil; its meaning is defined there, not here.
     */
    public boolean isMale(){
        return GenderUtil.isMale(realmGet$gender());
    }

    public boolean isOwner() {
        return ROLE_OWNER.equals(realmGet$role());
    }

    public boolean isSpeaker() {
        return ROLE_SPEAKER.equals(realmGet$role());
    }

    @Override
    public String realmGet$avatar() {
        return avatar;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$integerId() {
        return integerId;
    }

    @Override
    public boolean realmGet$isGroupMember() {
        return isGroupMember;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$role() {
        return role;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$avatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$integerId(int integerId) {
        this.integerId = integerId;
    }

    @Override
    public void realmSet$isGroupMember(boolean isGroupMember) {
        this.isGroupMember = isGroupMember;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setGroupMember(boolean groupMember) {
        realmSet$isGroupMember(groupMember);
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public void setIntegerId(int integerId) {
        realmSet$integerId(integerId);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setRole(String role) {
        realmSet$role(role);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }
}
