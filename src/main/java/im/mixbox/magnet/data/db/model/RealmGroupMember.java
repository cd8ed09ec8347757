/*
 * Stores one user's membership in one group as a Realm row, linked to a RealmCommunityMember that
 * supplies profile data such as nickname, gender, intro and integer id. The role is kept twice: as
 * a string (owner, admin, member) for the is* checks, and as an int rank for numeric queries.
 * Every role setter writes both values so they stay in step. The display name comes from the
 * conversation nickname when it is non-empty, otherwise from the linked community member. Public
 * getters and setters go through the realmGet$/realmSet$ accessors, so a Realm proxy can redirect
 * them to the database when the object is managed.
 */
package im.mixbox.magnet.data.db.model;

import android.text.TextUtils;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.common.im.GroupNicknameHelper;
import im.mixbox.magnet.util.CommonUtils;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.im_mixbox_magnet_data_db_model_RealmGroupMemberRealmProxyInterface;

public class RealmGroupMember extends RealmObject implements im_mixbox_magnet_data_db_model_RealmGroupMemberRealmProxyInterface {
    /**
     * Field names used to build Realm queries; each string must match the name of the field it
     * refers to below.
     */
    public static final String KEY_CONVERSATION_NICKNAME = "conversationNickname";
    public static final String KEY_PRIMARY_KEY = "primaryKey";
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_ROLE = "role";
    public static final String KEY_INT_ROLE = "intRole";
    /**
     * Numeric ranks are owner 1, admin 2, member 3, so an ascending sort on intRole puts owners
     * before admins before members.
     */
    public static final int INT_ROLE_OWNER = 1;
    public static final int INT_ROLE_ADMIN = 2;
    public static final int INT_ROLE_MEMBER = 3;
    public static final String ROLE_OWNER = "owner";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_MEMBER = "member";
    /**
     * A link path rather than a plain field: a query on it filters by the nickname stored on the
     * linked community member.
     */
    public static final String KEY_NICKNAME = "realmCommunityMember.nickname";

    /**
     * Built by createByCommunityMember as groupId followed directly by userId, e.g. "g1" + "u9" =
     * "g1u9", so the same user in two groups gets two rows.
     */
    @PrimaryKey
    private String primaryKey;
    private String userId;
    private String conversationNickname;
    /**
     * Derived from the group and conversation nicknames in setupNickname; no other method here
     * writes it.
     */
    private String briefNickname;
    private RealmCommunityMember realmCommunityMember;
    private String role;
    private int intRole;

    /**
     * Not persisted. It lives only on this Java instance and is 0 again whenever the object is
     * read back from Realm.
     */
    @Ignore
    private double distance;

    /**
     * Builds an unmanaged member with its key and link set. The role stays at member from the
     * constructor and no nicknames are set. A missing user id is rejected by
     * CommonUtils.checkNotNull before it can become part of the key.
     */
    public static RealmGroupMember createByCommunityMember(String groupId, RealmCommunityMember communityMember) {
        CommonUtils.checkNotNull(communityMember.getUserId(), "realmCommunityMember.userId");
        RealmGroupMember groupMember = new RealmGroupMember();
        // No separator is inserted, so the key relies on groupId and userId combining without
        // ambiguity.
        groupMember.setPrimaryKey(groupId + communityMember.getUserId());
        groupMember.setUserId(communityMember.getUserId());
        groupMember.setRealmCommunityMember(communityMember);
        return groupMember;
    }

    /**
     * The avatar is not stored; it is derived from the user id on each call.
     */
    public String getAvatar() {
        return UserAvatarHelper.getUri(realmGet$userId());
    }

    public String getBriefNickname() {
        return realmGet$briefNickname();
    }

    public String getConversationNickname() {
        return realmGet$conversationNickname();
    }

    public double getDistance() {
        return distance;
    }

    /**
     * This and the other profile getters dereference the link, so they throw NullPointerException
     * when no community member is attached.
     */
    public int getGender() {
        return getRealmCommunityMember().getGender();
    }

    public String getGroupNickname() {
        return getRealmCommunityMember().getNickname();
    }

    public int getIntRole() {
        return realmGet$intRole();
    }

    public int getIntegerId() {
        return getRealmCommunityMember().getIntegerId();
    }

    public String getIntro() {
        String intro = getRealmCommunityMember().getIntro();
        // Both null and empty intros fall back to the default self-introduction string resource.
        return TextUtils.isEmpty(intro) ? ResourceHelper.getString(R.string.self_intro_default) : intro;
    }

    /**
     * A non-empty per-conversation nickname overrides the community nickname; null or "" falls
     * through to the linked member.
     */
    public String getNickname() {
        if (!TextUtils.isEmpty(getConversationNickname())) {
            return getConversationNickname();
        }
        return getGroupNickname();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public RealmCommunityMember getRealmCommunityMember() {
        return realmGet$realmCommunityMember();
    }

    public String getRole() {
        return realmGet$role();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public boolean isAdmin() {
        return ROLE_ADMIN.equals(realmGet$role());
    }

    /**
     * Matches only the exact string "member". A null or unrecognised role makes isOwner, isAdmin
     * and isCommon all false.
     */
    public boolean isCommon() {
        return ROLE_MEMBER.equals(realmGet$role());
    }

    public boolean isOwner() {
        return ROLE_OWNER.equals(realmGet$role());
    }

    public boolean isOwnerOrAdmin() {
        return isOwner() || isAdmin();
    }

    @Override
    public String realmGet$briefNickname() {
        return briefNickname;
    }

    @Override
    public String realmGet$conversationNickname() {
        return conversationNickname;
    }

    @Override
    public int realmGet$intRole() {
        return intRole;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public RealmCommunityMember realmGet$realmCommunityMember() {
        return realmCommunityMember;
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
    public void realmSet$briefNickname(String briefNickname) {
        this.briefNickname = briefNickname;
    }

    @Override
    public void realmSet$conversationNickname(String conversationNickname) {
        this.conversationNickname = conversationNickname;
    }

    @Override
    public void realmSet$intRole(int intRole) {
        this.intRole = intRole;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$realmCommunityMember(RealmCommunityMember realmCommunityMember) {
        this.realmCommunityMember = realmCommunityMember;
    }

    @Override
    public void realmSet$role(String role) {
        this.role = role;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void setConversationNickname(String conversationNickname) {
        realmSet$conversationNickname(conversationNickname);
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Derives the int rank from the string role. Any role other than owner or admin, including
     * null or an unknown string, becomes INT_ROLE_MEMBER (3).
     */
    public void setIntRole() {
        if (isOwner()) {
            realmSet$intRole(INT_ROLE_OWNER);
        } else if (isAdmin()) {
            realmSet$intRole(INT_ROLE_ADMIN);
        } else {
            realmSet$intRole(INT_ROLE_MEMBER);
        }
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setRealmCommunityMember(RealmCommunityMember realmCommunityMember) {
        realmSet$realmCommunityMember(realmCommunityMember);
    }

    /**
     * The string must be written first because setIntRole reads the role just stored. Reversing
     * the two calls would leave intRole computed from the previous role.
     */
    public void setRole(String role) {
        realmSet$role(role);
        setIntRole();
    }

    /**
     * Writes both representations directly instead of going through setRole, with the same result.
     */
    public void setRoleAdmin() {
        realmSet$role(ROLE_ADMIN);
        realmSet$intRole(INT_ROLE_ADMIN);
    }

    public void setRoleMember() {
        realmSet$role(ROLE_MEMBER);
        realmSet$intRole(INT_ROLE_MEMBER);
    }

    public void setRoleOwner() {
        realmSet$role(ROLE_OWNER);
        realmSet$intRole(INT_ROLE_OWNER);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Stores only the conversation nickname and the brief nickname. The group nickname is used to
     * compute the brief form but is not saved on this row.
     */
    public void setupNickname(String groupNickname, String conversationNickname) {
        setConversationNickname(conversationNickname);
        realmSet$briefNickname(GroupNicknameHelper.INSTANCE.getBriefNickname(groupNickname, conversationNickname));
    }

    /**
     * Injects the Realm context first when this is a managed proxy. setRoleMember then makes every
     * new object start as member with intRole 3, instead of a null role and rank 0.
     */
    public RealmGroupMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setRoleMember();
    }
}
