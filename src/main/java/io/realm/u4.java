/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmMessageReadHistory: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

public interface u4 {
    String realmGet$messageUid();
    void realmSet$messageUid(String messageUid);
}
