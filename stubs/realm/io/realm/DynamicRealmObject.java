/*
 * Stand-in for Realm Java's io.realm.DynamicRealmObject (see DynamicRealm): reads and writes a
 * stored object's fields by name.
 */
package io.realm;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    private final RealmStore store;
    private final RealmModel object;

    DynamicRealmObject(RealmStore store, RealmModel object) {
        this.store = store;
        this.object = object;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        RealmStore.Info in = RealmStore.info(object.getClass());
        Integer i = in.index.get(fieldName);
        if (i != null) {
            return (E) in.get(i, object);
        }
        // A name that is not a field of the class is looked up in the store's extras map and gives
        // null when nothing was set under it, whereas Realm throws for an unknown field name.
        Map<String, Object> extra = store.extras.get(object);
        return extra == null ? null : (E) extra.get(fieldName);
    }

    public void set(String fieldName, Object value) {
        RealmStore.Info in = RealmStore.info(object.getClass());
        Integer i = in.index.get(fieldName);
        if (i != null && (value == null || wrap(in.fields[i].getType()).isInstance(value))) {
            in.set(i, object, value);
        } else {
            // An unknown name, or a value that is not an instance of the field's type, is kept in
            // the extras map and the object's field is left unchanged; Realm throws for an unknown
            // field name.
            store.extras.computeIfAbsent(object, o -> new HashMap<>()).put(fieldName, value);
        }
    }

    private static Class<?> wrap(Class<?> c) {
        if (!c.isPrimitive()) {
            return c;
        }
        return c == int.class ? Integer.class : c == long.class ? Long.class : c == boolean.class ? Boolean.class
                : c == double.class ? Double.class : c == float.class ? Float.class : c == short.class ? Short.class : Byte.class;
    }

    public boolean hasField(String fieldName) {
        return RealmStore.info(object.getClass()).index.containsKey(fieldName);
    }

    public String getString(String fieldName) {
        Object v = get(fieldName);
        return v == null ? null : v.toString();
    }

    public long getLong(String fieldName) {
        Object v = get(fieldName);
        return v instanceof Date ? ((Date) v).getTime() : v == null ? 0 : ((Number) v).longValue();
    }

    public int getInt(String fieldName) {
        return (int) getLong(fieldName);
    }

    public boolean getBoolean(String fieldName) {
        return Boolean.TRUE.equals(get(fieldName));
    }

    public Date getDate(String fieldName) {
        return get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }

    public void setLong(String fieldName, long value) {
        set(fieldName, value);
    }

    public void setInt(String fieldName, int value) {
        set(fieldName, value);
    }

    public void setBoolean(String fieldName, boolean value) {
        set(fieldName, value);
    }

    public void setDate(String fieldName, Date value) {
        set(fieldName, value);
    }
}
