/*
 * Stores one user's membership in one community as a Realm row, keyed by the community id joined
 * to the user id, so the same user gets a separate row for each community. Every public getter and
 * setter goes through the matching realmGet$ or realmSet$ method. On a plain object those methods
 * touch the Java fields; on a Realm-managed proxy subclass, the overrides read and write the
 * database instead. Each constructor must call realm$injectObjectContext when the instance is such
 * a proxy, and it must do so before any field is touched.
 */
package im.mixbox.magnet.data.db.model;

import im.mixbox.magnet.im.message.MessageUserInfo;

import io.realm.RealmCommunityMemberProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class RealmCommunityMember extends RealmObject implements Serializable, RealmCommunityMemberProxyInterface {
    /**
     * These are field names as strings for Realm queries. Each must stay equal to a declared field
     * name below, or queries that use it stop referring to that field.
     */
    public static final String KEY_PRIMARY = "primaryKey";
    public static final String KEY_COMMUNITY_ID = "communityId";

    @PrimaryKey
    private String primaryKey;
    private String userId;
    private String communityId;
    private int integerId;
    private String nickname;
    private int gender;
    private String intro;

    public RealmCommunityMember() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Joins the two ids by plain concatenation with no separator. For example, community "c1" and
     * user "u9" give "c1u9". Java string concatenation turns a null argument into the text "null".
     */
    public static String formatPrimaryKey(String communityId, String userId) {
        return communityId + userId;
    }

    public String getCommunityId() {
        return realmGet$communityId();
    }

    public int getGender() {
        return realmGet$gender();
    }

    public int getIntegerId() {
        return realmGet$integerId();
    }

    public String getIntro() {
        return realmGet$intro();
    }

    public String getNickname() {
        return realmGet$nickname();
    }

    public String getPrimaryKey() {
        return realmGet$primaryKey();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    @Override
    public String realmGet$communityId() {
        return communityId;
    }

    @Override
    public int realmGet$gender() {
        return gender;
    }

    @Override
    public int realmGet$integerId() {
        return integerId;
    }

    @Override
    public String realmGet$intro() {
        return intro;
    }

    @Override
    public String realmGet$nickname() {
        return nickname;
    }

    @Override
    public String realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$communityId(String communityId) {
        this.communityId = communityId;
    }

    @Override
    public void realmSet$gender(int gender) {
        this.gender = gender;
    }

    @Override
    public void realmSet$integerId(int integerId) {
        this.integerId = integerId;
    }

    @Override
    public void realmSet$intro(String intro) {
        this.intro = intro;
    }

    @Override
    public void realmSet$nickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void realmSet$primaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    public void setCommunityId(String communityId) {
        realmSet$communityId(communityId);
    }

    public void setGender(int gender) {
        realmSet$gender(gender);
    }

    public void setIntegerId(int integerId) {
        realmSet$integerId(integerId);
    }

    public void setIntro(String intro) {
        realmSet$intro(intro);
    }

    public void setNickname(String nickname) {
        realmSet$nickname(nickname);
    }

    public void setPrimaryKey(String primaryKey) {
        realmSet$primaryKey(primaryKey);
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    /**
     * Fills the key, community, user, integer id and nickname from the given user, while gender
     * stays 0 and intro stays null. The user must be non-null, because its getters are called
     * directly.
     */
    public RealmCommunityMember(String communityId, MessageUserInfo user) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The key is built from the same two ids stored just below, so for objects made here
        // primaryKey always equals formatPrimaryKey(communityId, userId).
        realmSet$primaryKey(formatPrimaryKey(communityId, user.getUserId()));
        realmSet$communityId(communityId);
        realmSet$userId(user.getUserId());
        realmSet$integerId(user.getIntegerId());
        realmSet$nickname(user.getNickname());
    }
}
