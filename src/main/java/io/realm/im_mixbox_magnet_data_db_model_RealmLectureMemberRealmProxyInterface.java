/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmLectureMember: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

/**
 * All eight getters are declared before the eight setters. Java ignores that order, so an
 * implementation only has to supply all sixteen methods with exactly these types.
 */
public interface im_mixbox_magnet_data_db_model_RealmLectureMemberRealmProxyInterface {
    String realmGet$avatar();
    int realmGet$gender();
    String realmGet$id();
    int realmGet$integerId();
    /**
     * isGroupMember is a primitive boolean pair, so null can never be passed in or returned.
     */
    boolean realmGet$isGroupMember();
    String realmGet$nickname();
    String realmGet$role();
    String realmGet$userId();
    void realmSet$avatar(String avatar);
    void realmSet$gender(int gender);
    void realmSet$id(String id);
    void realmSet$integerId(int integerId);
    void realmSet$isGroupMember(boolean isGroupMember);
    void realmSet$nickname(String nickname);
    void realmSet$role(String role);
    void realmSet$userId(String userId);
}
