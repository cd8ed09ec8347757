/*
 * Stand-in for Realm Java's io.realm.RealmList (see RealmStore). Unmanaged it is a plain list; the
 * list of a managed object copies unmanaged models added to it into the store, as Realm does.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final ArrayList<E> items = new ArrayList<>();
    private RealmStore store;
    private Class<?> elementClass;

    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items.addAll(Arrays.asList(objects));
    }

    void bind(RealmStore store, Class<?> elementClass) {
        this.store = store;
        this.elementClass = elementClass;
    }

    ArrayList<E> raw() {
        return items;
    }

    @SuppressWarnings("unchecked")
    private E managed(E object) {
        if (store == null) {
            return object;
        }
        Realm.checkWrite(store);
        return (E) store.adoptElement(object);
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E object) {
        items.add(location, managed(object));
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, managed(object));
    }

    @Override
    public E remove(int location) {
        if (store != null) {
            Realm.checkWrite(store);
        }
        modCount++;
        return items.remove(location);
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return store == null || !store.realms.isEmpty();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public Realm getRealm() {
        return store == null ? null : Realm.current(store);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        Class<E> c = (Class<E>) (elementClass != null && elementClass != Object.class ? elementClass
                : items.isEmpty() ? null : items.get(0).getClass());
        // Unlike Realm, which throws for any unmanaged list, an unmanaged list here still gets a
        // query if one of its elements is managed. The query runs over a fresh copy of the items
        // each time it is evaluated.
        Realm realm = store != null ? Realm.current(store) : null;
        if (realm == null) {
            for (E e : items) {
                RealmStore.State s = RealmStore.state(e);
                if (s != null && (realm = Realm.current(s.store)) != null) {
                    break;
                }
            }
        }
        if (realm == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        return new RealmQuery<>(realm, c, () -> new ArrayList<>(items));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    public E first(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(0);
    }

    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    public E last(E defaultValue) {
        return items.isEmpty() ? defaultValue : items.get(items.size() - 1);
    }

    /** Deletes the elements from the store (which also takes them out of this list). */
    public boolean deleteAllFromRealm() {
        // Unlike Realm, which throws for an unmanaged list, the target here is the store of the
        // first managed element. An unmanaged list holding managed objects therefore still deletes
        // them. A managed list with no managed elements returns false, as Realm does for an empty
        // list.
        RealmStore target = storeOfElements();
        if (target == null) {
            if (store == null) {
                throw new UnsupportedOperationException("This method is only available in managed mode.");
            }
            return false;
        }
        Realm.checkWrite(target);
        List<E> all = new ArrayList<>(items);
        target.delete(all);
        items.clear();
        modCount++;
        return true;
    }

    public void deleteFromRealm(int location) {
        E e = items.get(location);
        RealmObject.deleteFromRealm((RealmModel) e);
        items.remove(e);
        modCount++;
    }

    private RealmStore storeOfElements() {
        for (E e : items) {
            RealmStore.State s = RealmStore.state(e);
            if (s != null) {
                return s.store;
            }
        }
        return null;
    }

    public void addChangeListener(RealmChangeListener<RealmList<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        store.addListener(this, listener, Realm.current(store), false);
    }

    public void removeChangeListener(RealmChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmList<E>> listener) {
        if (store != null) {
            store.removeListener(this, listener);
        }
    }

    public void removeAllChangeListeners() {
        if (store != null) {
            store.removeListener(this, null);
        }
    }
}
