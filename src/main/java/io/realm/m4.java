/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmGroupNotice: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

import java.util.Date;

public interface m4 {
    String realmGet$content();
    Date realmGet$createAt();
    String realmGet$groupId();
    String realmGet$title();
    void realmSet$content(String content);
    void realmSet$createAt(Date createAt);
    void realmSet$groupId(String groupId);
    void realmSet$title(String title);
}
