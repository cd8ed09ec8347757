/* Stand-in for Realm Java's io.realm.RealmObjectChangeListener (see RealmStore). */
package io.realm;

public interface RealmObjectChangeListener<T extends RealmModel> {
    void onChange(T t, ObjectChangeSet changeSet);
}
