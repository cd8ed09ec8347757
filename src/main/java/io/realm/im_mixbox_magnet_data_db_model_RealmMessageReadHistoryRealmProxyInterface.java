/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmMessageReadHistory: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

/**
 * There is only one String pair, so an implementation needs just these two methods.
 */
public interface im_mixbox_magnet_data_db_model_RealmMessageReadHistoryRealmProxyInterface {
    String realmGet$messageUid();
    void realmSet$messageUid(String messageUid);
}
