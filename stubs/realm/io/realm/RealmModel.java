/* Stand-in for Realm Java's io.realm.RealmModel (see RealmStore): the marker of model classes. */
package io.realm;

public interface RealmModel {
}
