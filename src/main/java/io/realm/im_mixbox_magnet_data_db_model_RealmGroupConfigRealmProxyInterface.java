/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmGroupConfig: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;
import im.mixbox.magnet.data.db.model.RealmGroupConfig;

/**
 * groupId is the only field of a reference type, so it alone can be set to null. canJoin, canQuit,
 * canInvite, canShare and canChangeOwner are primitive booleans and always hold true or false,
 * never null.
 */
public interface im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface {
    String realmGet$groupId();
    boolean realmGet$canJoin();
    void realmSet$groupId(String groupId);
    void realmSet$canJoin(boolean canJoin);
    boolean realmGet$canQuit();
    void realmSet$canQuit(boolean canQuit);
    boolean realmGet$canInvite();
    void realmSet$canInvite(boolean canInvite);
    boolean realmGet$canShare();
    void realmSet$canShare(boolean canShare);
    boolean realmGet$canChangeOwner();
    void realmSet$canChangeOwner(boolean canChangeOwner);
}
