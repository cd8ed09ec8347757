/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmPlugin: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

public interface im_mixbox_magnet_data_db_model_RealmPluginRealmProxyInterface {
    String realmGet$id();
    String realmGet$serviceUrl();
    String realmGet$settingsUrl();
    String realmGet$title();
    /**
     * Each setter takes the String type its getter returns, so a value read from one object
     * through this interface can be passed straight to another object's setter.
     */
    void realmSet$id(String id);
    void realmSet$serviceUrl(String serviceUrl);
    void realmSet$settingsUrl(String settingsUrl);
    void realmSet$title(String title);
}
