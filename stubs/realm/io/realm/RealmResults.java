/*
 * Stand-in for Realm Java's io.realm.RealmResults (see RealmStore): a live list that runs its query
 * again after each commit to the store; change listeners are told on commit.
 */
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reruns its query whenever a commit has raised the store's version; isLoaded is always true, even
 * for async results, which Realm reports as not loaded until their query finishes.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private boolean firstLoadPending;
    private List<E> rows;
    private long evaluatedAt;

    RealmResults(RealmQuery<E> query, boolean async) {
        this.query = query;
        this.firstLoadPending = async;
        this.rows = query.evaluate();
        this.evaluatedAt = query.realm.store.version;
    }

    /** The rows as of the last commit; inside a write transaction they stay as they were. */
    List<E> rows() {
        RealmStore store = query.realm.store;
        // Once the Realm is closed, the last rows are still returned, where Realm throws
        // IllegalStateException on access.
        if (evaluatedAt != store.version && !query.realm.isClosed()) {
            rows = query.evaluate();
            evaluatedAt = store.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !query.realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public Realm getRealm() {
        return query.realm;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, () -> new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return where().sort(fieldName).findAll();
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    public E first() {
        if (rows().isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows().get(0);
    }

    public E first(E defaultValue) {
        return rows().isEmpty() ? defaultValue : rows().get(0);
    }

    public E last() {
        if (rows().isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return rows().get(rows().size() - 1);
    }

    public E last(E defaultValue) {
        return rows().isEmpty() ? defaultValue : rows().get(rows().size() - 1);
    }

    public boolean deleteAllFromRealm() {
        Realm.checkWrite(query.realm.store);
        List<E> all = new ArrayList<>(rows());
        query.realm.store.delete(all);
        return !all.isEmpty();
    }

    public Number max(String fieldName) {
        return (Number) extreme(rows(), query.field(fieldName), 1);
    }

    /** The largest (sign 1) or smallest (sign -1) non-null value of a field. */
    static Object extreme(List<?> rows, Function<Object, Object> field, int sign) {
        Object best = null;
        for (Object o : rows) {
            Object v = field.apply(o);
            if (v != null && (best == null || Integer.signum(RealmQuery.compare(v, best)) == sign)) {
                best = v;
            }
        }
        return best;
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    private void addListener(Object listener) {
        query.realm.checkOpen();
        query.realm.store.addListener(this, listener, query.realm, firstLoadPending);
        firstLoadPending = false;
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener drops every listener of these results, as removeAllChangeListeners does,
        // where Realm throws IllegalArgumentException for a null listener.
        query.realm.store.removeListener(this, listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        query.realm.store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        query.realm.store.removeListener(this, null);
    }
}
