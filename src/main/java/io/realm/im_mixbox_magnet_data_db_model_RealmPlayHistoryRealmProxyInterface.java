/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmPlayHistory: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

public interface im_mixbox_magnet_data_db_model_RealmPlayHistoryRealmProxyInterface {
    /**
     * position is a boxed Long, so unlike a primitive long field it can be read or set as null.
     */
    Long realmGet$position();
    String realmGet$resourceUri();
    void realmSet$position(Long position);
    void realmSet$resourceUri(String resourceUri);
}
