/*
 * The accessor interface that Realm's annotation processor generates for
 * RealmGroupNotice: one realmGet$/realmSet$ pair per persisted field, as the model implements them.
 */
package io.realm;

import java.util.Date;

/**
 * Every accessor here takes or returns a reference type, so any field can be null. createAt is a
 * java.util.Date, and content, groupId and title are Strings.
 */
public interface im_mixbox_magnet_data_db_model_RealmGroupNoticeRealmProxyInterface {
    String realmGet$content();
    Date realmGet$createAt();
    String realmGet$groupId();
    String realmGet$title();
    void realmSet$content(String content);
    void realmSet$createAt(Date createAt);
    void realmSet$groupId(String groupId);
    void realmSet$title(String title);
}
