/*
 * Stand-in for Realm Java's io.realm.Realm (the real one needs an Android-only native library),
 * backed by the in-memory RealmStore. As in Realm, a thread gets one reference-counted instance per
 * configuration, and one write transaction at a time runs per store.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.log.RealmLog;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class Realm implements Closeable {
    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> LOCAL = ThreadLocal.withInitial(HashMap::new);
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "RealmAsync");
        t.setDaemon(true);
        return t;
    });

    final RealmConfiguration configuration;
    final RealmStore store;
    private int refCount = 1;
    private boolean closed;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration, RealmStore store) {
        this.configuration = configuration;
        this.store = store;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    // ---- instances ----

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration config = defaultConfiguration;
        if (config == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("Set default configuration by using `Realm.setDefaultConfiguration(RealmConfiguration)`.");
        }
        return getInstance(config);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<String, Realm> local = LOCAL.get();
        Realm realm = local.get(configuration.getPath());
        if (realm != null) {
            realm.refCount++;
            return realm;
        }
        RealmStore store = RealmStore.open(configuration);
        realm = new Realm(configuration, store);
        local.put(configuration.getPath(), realm);
        store.realms.add(realm);
        return realm;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static void removeDefaultConfiguration() {
        defaultConfiguration = null;
    }

    public static boolean deleteRealm(RealmConfiguration configuration) {
        return RealmStore.delete(configuration);
    }

    /** The open instance of this thread for a store, or any open one, for objects that report their Realm. */
    static Realm current(RealmStore store) {
        for (Realm r : LOCAL.get().values()) {
            if (r.store == store) {
                return r;
            }
        }
        return store.realms.isEmpty() ? null : store.realms.get(0);
    }

    @Override
    public void close() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
        if (--refCount > 0) {
            return;
        }
        if (inTransaction) {
            RealmLog.warn("Transaction canceled because the Realm was closed");
            cancelTransaction();
        }
        closed = true;
        LOCAL.get().remove(configuration.getPath());
        store.realms.remove(this);
        store.removeListeners(this);
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        checkOpen();
        return store.isEmpty();
    }

    public String getPath() {
        return configuration.getPath();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    /** Queries read the store as it is, so there is nothing to catch up on. */
    public void refresh() {
        // Unlike Realm, which throws when refresh is called inside a write transaction, this runs
        // only the closed check.
        checkOpen();
    }

    void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    static void checkWrite(RealmStore store) {
        if (!store.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + getPath());
        }
        store.writeLock.lock();
        inTransaction = true;
        store.beginWrite();
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            store.commitWrite();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
        store.notifyCommit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            store.cancelWrite();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return !closed && inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            } else {
                RealmLog.warn("Could not cancel transaction, not currently in a transaction.");
            }
            throw e;
        }
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /** Runs the transaction on a background thread with its own instance; the callbacks come back through this thread's looper. */
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // With no Looper the callbacks run on the background thread. Realm instead throws when a
        // callback is given on a thread that cannot deliver notifications.
        Looper looper = Looper.myLooper();
        Handler handler = looper != null ? new Handler(looper) : null;
        RealmConfiguration config = configuration;
        Future<?> future = ASYNC.submit(() -> {
            Throwable failure = null;
            try (Realm bg = Realm.getInstance(config)) {
                bg.executeTransaction(transaction);
            } catch (Throwable e) {
                failure = e;
            }
            Throwable error = failure;
            Runnable callback = () -> {
                if (error == null) {
                    if (onSuccess != null) {
                        onSuccess.onSuccess();
                    }
                } else if (onError != null) {
                    onError.onError(error);
                } else {
                    RealmLog.error(error, "Async transaction failed");
                }
            };
            if (handler != null) {
                handler.post(callback);
            } else {
                callback.run();
            }
        });
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                future.cancel(false);
            }

            @Override
            public boolean isCancelled() {
                return future.isCancelled();
            }
        };
    }

    // ---- writing objects ----

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkHasPrimaryKey(object);
        return copy(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        return copyAll(objects, false);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        return copyAll(objects, true);
    }

    public void insert(RealmModel object) {
        copy(object, false);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        copyAll(objects, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copy(object, RealmStore.info(object.getClass()).pk != null);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkInTransaction();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (RealmModel o : objects) {
            store.copyIn(o, RealmStore.info(o.getClass()).pk != null, cache);
        }
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return store.copyIn(object, update, new IdentityHashMap<>());
    }

    private <E extends RealmModel> List<E> copyAll(Iterable<E> objects, boolean update) {
        checkInTransaction();
        List<E> out = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E o : objects) {
            if (update) {
                checkHasPrimaryKey(o);
            }
            out.add(store.copyIn(o, update, cache));
        }
        return out;
    }

    private static void checkHasPrimaryKey(RealmModel object) {
        if (object != null && RealmStore.info(object.getClass()).pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkOpen();
        if (!RealmObject.isManaged(object) || !RealmObject.isValid(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
        return RealmStore.copyOut(object, 0, maxDepth, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        return copyFromRealm(objects, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects, int maxDepth) {
        checkOpen();
        List<E> out = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E o : objects) {
            out.add(RealmStore.copyOut(o, 0, maxDepth, cache));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        return (E) store.create(clazz, false, null);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        return (E) store.create(clazz, true, primaryKeyValue);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        store.deleteAll(null);
    }

    // ---- reading ----

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz, () -> store.table(clazz));
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // Neither a null listener nor a thread without a Looper is refused here, while Realm
        // throws for both.
        checkOpen();
        store.addListener(this, listener, this, false);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // A null listener is not refused and reaches the same store call that
        // removeAllChangeListeners makes, so it drops every listener of this instance; Realm
        // throws for a null listener.
        store.removeListener(this, listener);
    }

    public void removeAllChangeListeners() {
        store.removeListener(this, null);
    }
}
