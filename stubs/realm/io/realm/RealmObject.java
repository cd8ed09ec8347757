/*
 * Stand-in for Realm Java's io.realm.RealmObject, the base class of the app's models, backed by the
 * in-memory RealmStore. A managed object is the stored instance itself.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {
    transient RealmStore.State realmState;

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final boolean isLoaded() {
        // Always true in this stub, since nothing is loaded asynchronously. Realm gives false for
        // an object from findFirstAsync that has not loaded yet.
        return true;
    }

    public final boolean load() {
        return true;
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final Realm getRealm() {
        return getRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addChangeListener(this, (Object) listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener(this, (Object) listener);
    }

    public final void removeChangeListener(RealmObjectChangeListener listener) {
        removeChangeListener(this, (Object) listener);
    }

    public final void removeChangeListener(RealmChangeListener listener) {
        removeChangeListener(this, (Object) listener);
    }

    public final void removeAllChangeListeners() {
        removeChangeListener(this, (Object) null);
    }

    public static boolean isValid(RealmModel object) {
        return object != null && RealmStore.isValid(object);
    }

    public static boolean isManaged(RealmModel object) {
        return RealmStore.state(object) != null;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore.State s = RealmStore.state(object);
        if (s == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (s.deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        Realm.checkWrite(s.store);
        s.store.delete(java.util.Collections.singletonList(object));
    }

    public static Realm getRealm(RealmModel object) {
        RealmStore.State s = RealmStore.state(object);
        if (s == null) {
            return null;
        }
        if (s.deleted) {
            throw new IllegalStateException("the object is already deleted.");
        }
        return Realm.current(s.store);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmObjectChangeListener<E> listener) {
        addChangeListener(object, (Object) listener);
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        addChangeListener(object, (Object) listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmObjectChangeListener listener) {
        removeChangeListener(object, (Object) listener);
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        removeChangeListener(object, (Object) listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        removeChangeListener(object, (Object) null);
    }

    private static void addChangeListener(RealmModel object, Object listener) {
        RealmStore.State s = RealmStore.state(object);
        if (s == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        s.store.addListener(object, listener, Realm.current(s.store), false);
    }

    private static void removeChangeListener(RealmModel object, Object listener) {
        RealmStore.State s = RealmStore.state(object);
        if (s == null) {
            throw new IllegalArgumentException("Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        }
        s.store.removeListener(object, listener);
    }
}
