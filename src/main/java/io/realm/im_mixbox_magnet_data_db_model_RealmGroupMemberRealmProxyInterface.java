/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmGroupMember: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;

/**
 * Every accessor here passes a String except two. intRole is a primitive int, so it can never be
 * null. realmCommunityMember holds a RealmCommunityMember object rather than a plain value.
 */
public interface im_mixbox_magnet_data_db_model_RealmGroupMemberRealmProxyInterface {
    String realmGet$briefNickname();
    String realmGet$conversationNickname();
    /**
     * role and intRole are two separate accessor pairs, one String and one int. Nothing in this
     * interface keeps them in step, so writing one leaves the other as it was.
     */
    int realmGet$intRole();
    String realmGet$primaryKey();
    RealmCommunityMember realmGet$realmCommunityMember();
    String realmGet$role();
    String realmGet$userId();
    void realmSet$briefNickname(String briefNickname);
    void realmSet$conversationNickname(String conversationNickname);
    void realmSet$intRole(int intRole);
    void realmSet$primaryKey(String primaryKey);
    void realmSet$realmCommunityMember(RealmCommunityMember realmCommunityMember);
    void realmSet$role(String role);
    void realmSet$userId(String userId);
}
