/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmPlayHistory: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

public interface y4 {
    Long realmGet$position();
    String realmGet$resourceUri();
    void realmSet$position(Long position);
    void realmSet$resourceUri(String resourceUri);
}
