/*
 * Stand-in for Realm Java's storage core (the native librealm-jni, which only loads on Android):
 * an in-memory object store. It keeps the managed model instances themselves, one store per
 * configuration path for the life of the process, and reads and writes their persisted fields by
 * reflection.
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps each managed object as the model instance itself. beginWrite snapshots every object and
 * table, commitWrite copies in what setters left and raises the version, and cancelWrite restores
 * the snapshots. Listeners learn of changes by comparing fresh snapshots with their last ones.
 * Nothing checks that managed fields are written only inside a transaction, where Realm's
 * accessors throw IllegalStateException outside one.
 */
final class RealmStore {
    static final int VALUE = 0, LINK = 1, LIST = 2;
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Info> INFOS = new ConcurrentHashMap<>();
    private static final Map<RealmModel, State> FOREIGN = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Object DELETED = new Object();

    final String path;
    long schemaVersion;
    volatile long version;
    final ReentrantLock writeLock = new ReentrantLock();
    final List<Realm> realms = new CopyOnWriteArrayList<>();
    final List<Reg> regs = new CopyOnWriteArrayList<>();
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private IdentityHashMap<RealmModel, Object[]> undo;
    private Map<Class<?>, List<RealmModel>> undoTables;
    /** Values of fields that a migration adds or renames and that the model class does not have. */
    final Map<RealmModel, Map<String, Object>> extras = new IdentityHashMap<>();

    private RealmStore(String path) {
        this.path = path;
    }

    // ---- stores per configuration ----

    static synchronized RealmStore open(RealmConfiguration config) {
        RealmStore s = STORES.get(config.getPath());
        long wanted = config.getSchemaVersion();
        if (s == null) {
            s = new RealmStore(config.getPath());
            s.schemaVersion = wanted;
            STORES.put(s.path, s);
        } else if (wanted < s.schemaVersion) {
            throw new IllegalArgumentException(String.format("Provided schema version %d is less than last set version %d.", wanted, s.schemaVersion));
        } else if (wanted > s.schemaVersion) {
            if (config.shouldDeleteRealmIfMigrationNeeded()) {
                synchronized (s) {
                    s.tables.clear();
                }
            } else if (config.getMigration() == null) {
                throw new RealmMigrationNeededException(s.path, "Migration is required: schema version " + s.schemaVersion + " -> " + wanted);
            } else {
                s.writeLock.lock();
                try {
                    config.getMigration().migrate(new DynamicRealm(s, config), s.schemaVersion, wanted);
                } finally {
                    s.writeLock.unlock();
                }
            }
            s.schemaVersion = wanted;
        }
        return s;
    }

    static synchronized boolean delete(RealmConfiguration config) {
        RealmStore s = STORES.get(config.getPath());
        if (s == null) {
            return false;
        }
        if (!s.realms.isEmpty()) {
            throw new IllegalStateException("It's not allowed to delete the file associated with an open Realm. Remaining open instances: " + s.realms.size());
        }
        STORES.remove(s.path);
        synchronized (s) {
            for (List<RealmModel> t : s.tables.values()) {
                for (RealmModel o : t) {
                    state(o).deleted = true;
                }
            }
            s.tables.clear();
        }
        return true;
    }

    // ---- class metadata ----

    static final class Info {
        final Class<?> cls;
        final Field[] fields;
        final int[] kinds;
        final Class<?>[] targets;
        final Map<String, Integer> index = new HashMap<>();
        final Field pk;
        Constructor<?> ctor;

        Info(Class<?> cls) {
            this.cls = cls;
            List<Field> list = new ArrayList<>();
            // Fields declared in superclasses up to RealmObject are collected too, placed ahead of
            // the subclass's own, while Realm rejects a model class that extends another model
            // class.
            for (Class<?> c = cls; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                List<Field> own = new ArrayList<>();
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    own.add(f);
                }
                list.addAll(0, own);
            }
            fields = list.toArray(new Field[0]);
            kinds = new int[fields.length];
            targets = new Class<?>[fields.length];
            Field key = null;
            for (int i = 0; i < fields.length; i++) {
                Field f = fields[i];
                index.put(f.getName(), i);
                if (RealmList.class.isAssignableFrom(f.getType())) {
                    kinds[i] = LIST;
                    Type t = f.getGenericType();
                    Type arg = t instanceof ParameterizedType ? ((ParameterizedType) t).getActualTypeArguments()[0] : Object.class;
                    targets[i] = arg instanceof Class ? (Class<?>) arg : Object.class;
                } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                    kinds[i] = LINK;
                    targets[i] = f.getType();
                }
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    key = f;
                }
            }
            pk = key;
        }

        Object get(int i, Object o) {
            try {
                return fields[i].get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(int i, Object o, Object v) {
            try {
                fields[i].set(o, v);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Object key(Object o) {
            try {
                return pk.get(o);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        RealmModel newInstance() {
            try {
                if (ctor == null) {
                    ctor = cls.getDeclaredConstructor();
                    ctor.setAccessible(true);
                }
                return (RealmModel) ctor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not create an instance of " + cls.getName(), e);
            }
        }
    }

    static Info info(Class<?> c) {
        return INFOS.computeIfAbsent(c, Info::new);
    }

    // ---- managed state of an object ----

    static final class State {
        final RealmStore store;
        boolean deleted;
        RealmList<?>[] lists;

        State(RealmStore store) {
            this.store = store;
        }
    }

    static State state(Object o) {
        if (o instanceof RealmObject) {
            return ((RealmObject) o).realmState;
        }
        return o instanceof RealmModel ? FOREIGN.get(o) : null;
    }

    private static void setState(RealmModel o, State s) {
        if (o instanceof RealmObject) {
            ((RealmObject) o).realmState = s;
        } else {
            FOREIGN.put(o, s);
        }
    }

    boolean owns(Object o) {
        State s = state(o);
        return s != null && s.store == this && !s.deleted;
    }

    static boolean isValid(Object o) {
        State s = state(o);
        return s == null || !s.deleted;
    }

    // ---- tables ----

    @SuppressWarnings("unchecked")
    synchronized <T> List<T> table(Class<T> c) {
        List<RealmModel> t = tables.get(c);
        return t == null ? new ArrayList<>() : new ArrayList<>((List<T>) t);
    }

    synchronized boolean isEmpty() {
        for (List<RealmModel> t : tables.values()) {
            if (!t.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    synchronized List<Class<?>> classes() {
        return new ArrayList<>(tables.keySet());
    }

    private synchronized RealmModel findByKey(Info in, Object key) {
        List<RealmModel> t = tables.get(in.cls);
        if (t != null) {
            for (RealmModel o : t) {
                if (Objects.equals(in.key(o), key)) {
                    return o;
                }
            }
        }
        return null;
    }

    private RealmModel newManaged(Info in) {
        RealmModel o = in.newInstance();
        State st = new State(this);
        st.lists = new RealmList<?>[in.fields.length];
        for (int i = 0; i < in.fields.length; i++) {
            if (in.kinds[i] == LIST) {
                RealmList<Object> l = new RealmList<>();
                l.bind(this, in.targets[i]);
                st.lists[i] = l;
                in.set(i, o, l);
            }
        }
        setState(o, st);
        synchronized (this) {
            tables.computeIfAbsent(in.cls, k -> new ArrayList<>()).add(o);
        }
        return o;
    }

    RealmModel create(Class<?> c, boolean withKey, Object key) {
        Info in = info(c);
        if (in.pk != null && !withKey) {
            throw new IllegalArgumentException("'" + c.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (in.pk == null && withKey) {
            throw new IllegalArgumentException("'" + c.getSimpleName() + "' does not have a primary key.");
        }
        if (withKey && findByKey(in, key) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
        }
        RealmModel o = newManaged(in);
        if (withKey) {
            try {
                in.pk.set(o, key);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return o;
    }

    // ---- copying in and out ----

    @SuppressWarnings("unchecked")
    <E> E copyIn(E src, boolean update, Map<Object, Object> cache) {
        if (src == null) {
            return null;
        }
        State s = state(src);
        if (s != null && s.store == this) {
            if (s.deleted) {
                throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            }
            return src;
        }
        Object done = cache.get(src);
        if (done != null) {
            return (E) done;
        }
        Info in = info(src.getClass());
        RealmModel target = null;
        if (in.pk != null) {
            Object key = in.key(src);
            target = findByKey(in, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
            }
        }
        if (target == null) {
            target = newManaged(in);
        }
        cache.put(src, target);
        RealmList<?>[] bound = state(target).lists;
        for (int i = 0; i < in.fields.length; i++) {
            Object v = in.get(i, src);
            if (in.kinds[i] == VALUE) {
                in.set(i, target, copyValue(v));
            } else if (in.kinds[i] == LINK) {
                in.set(i, target, copyIn(v, update, cache));
            } else {
                List<Object> items = new ArrayList<>();
                if (v != null) {
                    for (Object e : (Collection<?>) v) {
                        items.add(e instanceof RealmModel ? copyIn(e, update, cache) : copyValue(e));
                    }
                }
                ((RealmList<Object>) bound[i]).raw().clear();
                ((RealmList<Object>) bound[i]).raw().addAll(items);
            }
        }
        return (E) target;
    }

    /** Adds an unmanaged model to this store the way a managed setter or list does. */
    Object adoptElement(Object e) {
        if (!(e instanceof RealmModel) || owns(e)) {
            return e;
        }
        return copyIn(e, info(e.getClass()).pk != null, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    static <E> E copyOut(E src, int depth, int maxDepth, Map<Object, Object> cache) {
        if (src == null || depth > maxDepth) {
            return null;
        }
        Object done = cache.get(src);
        if (done != null) {
            return (E) done;
        }
        Info in = info(src.getClass());
        RealmModel copy = in.newInstance();
        cache.put(src, copy);
        for (int i = 0; i < in.fields.length; i++) {
            Object v = in.get(i, src);
            if (in.kinds[i] == VALUE) {
                in.set(i, copy, copyValue(v));
            } else if (in.kinds[i] == LINK) {
                in.set(i, copy, copyOut(v, depth + 1, maxDepth, cache));
            } else if (v == null || depth + 1 > maxDepth) {
                in.set(i, copy, null);
            } else {
                RealmList<Object> l = new RealmList<>();
                for (Object e : (Collection<?>) v) {
                    l.add(e instanceof RealmModel ? copyOut(e, depth + 1, maxDepth, cache) : copyValue(e));
                }
                in.set(i, copy, l);
            }
        }
        return (E) copy;
    }

    private static Object copyValue(Object v) {
        if (v instanceof Date) {
            return new Date(((Date) v).getTime());
        }
        if (v instanceof byte[]) {
            return ((byte[]) v).clone();
        }
        return v;
    }

    // ---- deleting ----

    void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) {
            if (owns(o)) {
                state(o).deleted = true;
                gone.add(o);
            }
        }
        if (gone.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (List<RealmModel> t : tables.values()) {
                t.removeIf(gone::contains);
            }
        }
        for (RealmModel o : all()) {
            Info in = info(o.getClass());
            for (int i = 0; i < in.fields.length; i++) {
                Object v = in.get(i, o);
                if (in.kinds[i] == LINK && v != null && gone.contains(v)) {
                    in.set(i, o, null);
                } else if (in.kinds[i] == LIST) {
                    if (v instanceof RealmList) {
                        ((RealmList<?>) v).raw().removeIf(gone::contains);
                    }
                    RealmList<?> b = state(o).lists[i];
                    if (b != v) {
                        b.raw().removeIf(gone::contains);
                    }
                }
            }
        }
    }

    void deleteAll(Class<?> c) {
        delete(c == null ? all() : table(c));
    }

    synchronized List<RealmModel> all() {
        List<RealmModel> out = new ArrayList<>();
        for (List<RealmModel> t : tables.values()) {
            out.addAll(t);
        }
        return out;
    }

    // ---- transactions ----

    void beginWrite() {
        undo = new IdentityHashMap<>();
        for (RealmModel o : all()) {
            undo.put(o, snapshot(o));
        }
        synchronized (this) {
            undoTables = new LinkedHashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    void commitWrite() {
        adopt();
        undo = null;
        undoTables = null;
        // The raised version is seen at once by results on every thread, which rerun their query
        // on their next read, whereas in Realm other threads see a commit only when their Realm
        // instance advances.
        version++;
    }

    @SuppressWarnings("unchecked")
    void cancelWrite() {
        Set<RealmModel> kept = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Map.Entry<RealmModel, Object[]> e : undo.entrySet()) {
            RealmModel o = e.getKey();
            kept.add(o);
            state(o).deleted = false;
            Info in = info(o.getClass());
            Object[] vals = e.getValue();
            for (int i = 0; i < in.fields.length; i++) {
                if (in.kinds[i] == LIST) {
                    Object[] l = (Object[]) vals[i];
                    RealmList<Object> list = (RealmList<Object>) l[0];
                    if (list != null) {
                        list.raw().clear();
                        list.raw().addAll(Arrays.asList((Object[]) l[1]));
                    }
                    in.set(i, o, list);
                } else {
                    in.set(i, o, vals[i]);
                }
            }
        }
        for (RealmModel o : all()) {
            if (!kept.contains(o)) {
                state(o).deleted = true;
            }
        }
        synchronized (this) {
            tables.clear();
            tables.putAll(undoTables);
        }
        undo = null;
        undoTables = null;
    }

    /**
     * Brings in what plain setters left on managed objects: unmanaged linked objects are copied in,
     * and a list set on a managed object has its elements copied into the object's own managed
     * list, as Realm's managed accessors do.
     */
    @SuppressWarnings("unchecked")
    private void adopt() {
        for (RealmModel o : all()) {
            State st = state(o);
            if (st.deleted) {
                continue;
            }
            Info in = info(o.getClass());
            for (int i = 0; i < in.fields.length; i++) {
                Object v = in.get(i, o);
                if (in.kinds[i] == LINK && v != null) {
                    State vs = state(v);
                    in.set(i, o, vs != null && vs.deleted ? null : adoptElement(v));
                } else if (in.kinds[i] == LIST) {
                    RealmList<Object> bound = (RealmList<Object>) st.lists[i];
                    List<Object> items = new ArrayList<>(v == null ? Collections.emptyList() : (Collection<Object>) v);
                    items.removeIf(e -> !isValid(e));
                    items.replaceAll(this::adoptElement);
                    bound.raw().clear();
                    bound.raw().addAll(items);
                    if (v != bound) {
                        in.set(i, o, bound);
                    }
                }
            }
        }
    }

    // ---- snapshots, for undo and for change detection ----

    static Object[] snapshot(Object o) {
        Info in = info(o.getClass());
        Object[] vals = new Object[in.fields.length];
        for (int i = 0; i < vals.length; i++) {
            Object v = in.get(i, o);
            if (in.kinds[i] == LIST) {
                vals[i] = new Object[]{v, v == null ? new Object[0] : ((Collection<?>) v).toArray()};
            } else {
                vals[i] = in.kinds[i] == VALUE ? copyValue(v) : v;
            }
        }
        return vals;
    }

    static boolean same(int kind, Object a, Object b) {
        if (kind == LINK) {
            return a == b;
        }
        if (kind == LIST) {
            Object[] x = (Object[]) ((Object[]) a)[1], y = (Object[]) ((Object[]) b)[1];
            if (x.length != y.length) {
                return false;
            }
            for (int i = 0; i < x.length; i++) {
                if (x[i] != y[i] && !(x[i] != null && !(x[i] instanceof RealmModel) && x[i].equals(y[i]))) {
                    return false;
                }
            }
            return true;
        }
        return Objects.deepEquals(a, b);
    }

    static List<String> changedFields(Object o, Object[] before, Object[] after) {
        Info in = info(o.getClass());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < in.fields.length; i++) {
            if (!same(in.kinds[i], before[i], after[i])) {
                out.add(in.fields[i].getName());
            }
        }
        return out;
    }

    // ---- change listeners ----

    static final class Reg {
        final Object target;
        final Object listener;
        final Realm owner;
        final Thread thread = Thread.currentThread();
        final Handler handler;
        Object last;

        Reg(Object target, Object listener, Realm owner) {
            Looper looper = Looper.myLooper();
            this.target = target;
            this.listener = listener;
            this.owner = owner;
            // On a thread without a looper the registration still succeeds but has no handler, so
            // neither the first-load callback nor commits from other threads ever reach it; Realm
            // refuses to add a listener on such a thread and throws IllegalStateException.
            this.handler = looper != null ? new Handler(looper) : null;
        }
    }

    void addListener(Object target, Object listener, Realm owner, boolean firstLoad) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        Reg r = new Reg(target, listener, owner);
        r.last = firstLoad ? null : stateOf(target);
        regs.add(r);
        if (firstLoad && r.handler != null) {
            r.handler.post(() -> deliver(r, true));
        }
    }

    void removeListener(Object target, Object listener) {
        for (Reg r : regs) {
            if (r.target == target && (listener == null || r.listener == listener)) {
                regs.remove(r);
            }
        }
    }

    void removeListeners(Realm owner) {
        for (Reg r : regs) {
            if (r.owner == owner) {
                regs.remove(r);
            }
        }
    }

    /** Tells the listeners of every thread after a commit: this thread's at once, others through their looper. */
    void notifyCommit() {
        for (Reg r : regs) {
            if (r.thread == Thread.currentThread()) {
                deliver(r, false);
            } else if (r.handler != null) {
                r.handler.post(() -> deliver(r, false));
            }
        }
    }

    private Object stateOf(Object target) {
        if (target instanceof Realm) {
            return version;
        }
        if (target instanceof RealmModel) {
            return isValid(target) ? snapshot(target) : DELETED;
        }
        List<?> rows = target instanceof RealmResults ? ((RealmResults<?>) target).rows() : ((RealmList<?>) target).raw();
        Object[] items = rows.toArray();
        Object[] snaps = new Object[items.length];
        for (int i = 0; i < items.length; i++) {
            snaps[i] = items[i] instanceof RealmModel && isValid(items[i]) ? snapshot(items[i]) : items[i];
        }
        return new Object[]{items, snaps};
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void deliver(Reg r, boolean force) {
        if (!regs.contains(r) || (r.owner != null && r.owner.isClosed())) {
            return;
        }
        Object before = r.last;
        Object now = stateOf(r.target);
        r.last = now;
        Object t = r.target;
        if (t instanceof Realm) {
            if (force || !now.equals(before)) {
                ((RealmChangeListener) r.listener).onChange(t);
            }
        } else if (t instanceof RealmModel) {
            if (before == DELETED && !force) {
                return;
            }
            boolean deleted = now == DELETED;
            List<String> fields = deleted || before == null || before == DELETED ? Collections.emptyList()
                    : changedFields(t, (Object[]) before, (Object[]) now);
            if (!force && !deleted && fields.isEmpty()) {
                return;
            }
            if (r.listener instanceof RealmObjectChangeListener) {
                ((RealmObjectChangeListener) r.listener).onChange((RealmModel) t, new ObjectChangeSet.Impl(deleted, fields));
            } else {
                ((RealmChangeListener) r.listener).onChange(t);
            }
        } else {
            OrderedCollectionChangeSet cs = collectionChanges((Object[]) before, (Object[]) now);
            if (!force && cs == null) {
                return;
            }
            if (r.listener instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) r.listener).onChange(t, cs != null ? cs : OrderedCollectionChangeSet.Impl.initial());
            } else {
                ((RealmChangeListener) r.listener).onChange(t);
            }
        }
    }

    /** Index changes between two states of a collection, or null when nothing changed. */
    private static OrderedCollectionChangeSet collectionChanges(Object[] before, Object[] now) {
        if (before == null) {
            return null;
        }
        List<Object> oldItems = Arrays.asList((Object[]) before[0]), newItems = Arrays.asList((Object[]) now[0]);
        Object[] oldSnaps = (Object[]) before[1], newSnaps = (Object[]) now[1];
        List<Integer> del = new ArrayList<>(), ins = new ArrayList<>(), mod = new ArrayList<>();
        for (int i = 0; i < oldItems.size(); i++) {
            if (indexOf(newItems, oldItems.get(i)) < 0) {
                del.add(i);
            }
        }
        for (int i = 0; i < newItems.size(); i++) {
            Object item = newItems.get(i);
            int old = indexOf(oldItems, item);
            if (old < 0) {
                ins.add(i);
            } else if (item instanceof RealmModel && newSnaps[i] instanceof Object[] && oldSnaps[old] instanceof Object[]
                    && !changedFields(item, (Object[]) oldSnaps[old], (Object[]) newSnaps[i]).isEmpty()) {
                mod.add(i);
            } else if (!(item instanceof RealmModel) && !Objects.equals(oldSnaps[old], newSnaps[i])) {
                mod.add(i);
            }
        }
        boolean moved = del.isEmpty() && ins.isEmpty() && !identical(oldItems, newItems);
        if (del.isEmpty() && ins.isEmpty() && mod.isEmpty() && !moved) {
            return null;
        }
        return new OrderedCollectionChangeSet.Impl(del, ins, mod);
    }

    private static int indexOf(List<Object> items, Object o) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == o || (!(o instanceof RealmModel) && Objects.equals(items.get(i), o))) {
                return i;
            }
        }
        return -1;
    }

    private static boolean identical(List<Object> a, List<Object> b) {
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }
}
