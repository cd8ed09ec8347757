/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmCommunityMember: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;

/**
 * Each field appears as a getter and a setter of the same type under the same field name.
 */
public interface RealmCommunityMemberProxyInterface {
    String realmGet$communityId();
    /**
     * gender and integerId are primitive int, so unlike the String fields they always hold a value
     * and cannot be null.
     */
    int realmGet$gender();
    int realmGet$integerId();
    String realmGet$intro();
    String realmGet$nickname();
    String realmGet$primaryKey();
    String realmGet$userId();
    void realmSet$communityId(String communityId);
    void realmSet$gender(int gender);
    void realmSet$integerId(int integerId);
    void realmSet$intro(String intro);
    void realmSet$nickname(String nickname);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$userId(String userId);
}
