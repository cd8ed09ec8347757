/*
 * Stores CommentDraft objects in a Realm table of three columns and moves them in and out. b_2
 * carries the column keys, and the getters and setters reach the bound row through a and b. The
 * static methods cover the schema (g, j, e) and JSON import (h from a JSONObject, i from a
 * JsonReader). They also copy into a realm (d, which hands off to r for an existing row or c for a
 * new one), insert natively (l and m skip a null draftString, n and o write it as null) and make
 * unmanaged copies (f). Every path that writes a row first finds it by primaryKey, which stays
 * fixed once the row exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.CommentDraft;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy for CommentDraft that keeps its values in a Realm row instead of in the inherited fields.
 * Column keys come from a, and row access goes through b, which b() sets up once.
 */
public class im_mixbox_magnet_data_db_model_CommentDraftRealmProxy extends CommentDraft
    implements io.realm.internal.p_2, im_mixbox_magnet_data_db_model_CommentDraftRealmProxyInterface {

    /**
     * Column keys for the three CommentDraft columns: e is primaryKey, f is draftString and g is
     * updateTime. The 3 passed to super must match the field count here and in g().
     */
    static final class b_2 extends io.realm.internal.c_2 {
        long e;
        long f;
        long g;

        /**
         * Used by e(). Each call reads all three keys again from schemaInfo.
         */
        b_2(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("CommentDraft");
            // These names match the column names declared in g() and used in the JSON methods, so
            // a name changed in one place must change in all of them.
            this.e = b("primaryKey", "primaryKey", objectSchemaInfo);
            this.f = b("draftString", "draftString", objectSchemaInfo);
            this.g = b("updateTime", "updateTime", objectSchemaInfo);
        }

        /**
         * The copy starts with the same column keys as src, because d() copies all three.
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // The copy goes through the copy constructor above, with mutable passed on unchanged.
            return new im_mixbox_magnet_data_db_model_CommentDraftRealmProxy.b_2(this, mutable);
        }

        /**
         * Every column key must be copied here. A key left out would keep its Java default of 0 in
         * the copy.
         */
        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both casts assume this b_2. Any other c_2 subtype passed in throws
            // ClassCastException before anything is copied.
            final im_mixbox_magnet_data_db_model_CommentDraftRealmProxy.b_2 src = (im_mixbox_magnet_data_db_model_CommentDraftRealmProxy.b_2) rawSrc;
            final im_mixbox_magnet_data_db_model_CommentDraftRealmProxy.b_2 dst = (im_mixbox_magnet_data_db_model_CommentDraftRealmProxy.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
        }
    }

    private static final String c = "";
    /**
     * Built once when the class loads; j() returns this same instance every time.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * a holds the column keys for this proxy's table. It is set from the context in b() and not
     * changed afterwards, and every getter and setter reads it.
     */
    private b_2 a;
    private t1_2<CommentDraft> b;

    im_mixbox_magnet_data_db_model_CommentDraftRealmProxy() {
        b.p();
    }

    /**
     * The null check makes repeated calls do nothing, so a second call cannot rebind the proxy.
     * Everything else is read from the context that q(), h() and d() fill through g() just before
     * they construct a proxy.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        final io.realm.a_2.h_2 context = io.realm.a_2.q.get();
        this.a = (b_2) context.c();
        this.b = new t1_2<CommentDraft>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$primaryKey() {
        // Every getter and setter calls b.f().p() before touching the row. Keep it first.
        b.f().p();
        return b.g().P(a.e);
    }

    /**
     * The primary key cannot be changed. When b.i() holds, the call returns without writing;
     * otherwise it always throws after b.f().p().
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (b.i()) {
            // Primary Key
            return;
        }
        b.f().p();
        throw new io.realm.exceptions.RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("all")
    public String realmGet$draftString() {
        b.f().p();
        return b.g().P(a.f);
    }

    /**
     * When b.i() holds, the value goes straight to the table by row key with a trailing true, and
     * nothing is written if b.d() is false. Otherwise null is written with m() and a value with
     * a().
     */
    @Override
    public void realmSet$draftString(String value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            if (value == null) {
                row.c().v0(a.f, row.U(), true);
            } else {
                row.c().y0(a.f, row.U(), value, true);
            }
            return;
        }
        b.f().p();
        if (value == null) {
            b.g().m(a.f);
        } else {
            b.g().a(a.f, value);
        }
    }

    @Override
    @SuppressWarnings("all")
    public long realmGet$updateTime() {
        b.f().p();
        return b.g().E(a.g);
    }

    /**
     * updateTime is a primitive long, so unlike draftString there is no null branch.
     */
    @Override
    public void realmSet$updateTime(long value) {
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            row.c().u0(a.g, row.U(), value, true);
            return;
        }
        b.f().p();
        b.g().g(a.g, value);
    }

    /**
     * Declares three persisted columns. primaryKey is the only one with the first flag set.
     * updateTime is the only one with the last flag set, which matches the null rejection in h()
     * and i().
     */
    private static OsObjectSchemaInfo g() {
        OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "CommentDraft", false, 3, 0);
        builder.d("", "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.d("", "draftString", RealmFieldType.STRING, false, false, false);
        // updateTime is declared as INTEGER, while the getter and setters handle it as a Java
        // long.
        builder.d("", "updateTime", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    public static OsObjectSchemaInfo j() {
        return d;
    }

    /**
     * Each call builds a fresh b_2 from schemaInfo. Unlike j(), nothing is cached, so two calls
     * give two separate objects.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same table name as a_2.a, g() and the b_2 constructor. All of them must agree.
     */
    public static String k() {
        return "CommentDraft";
    }

    public static final class a_2 {
        /**
         * Holds the table name as a compile-time constant, equal to what k() returns.
         */
        public static final String a = "CommentDraft";
    }

    /**
     * Creates or updates a CommentDraft from a JSONObject. Fields missing from the JSON are left
     * unchanged, and a JSON null clears draftString.
     */
    @SuppressWarnings("cast")
    public static CommentDraft h(z1_2 realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        CommentDraft obj = null;
        // Only update mode searches for an existing row. With update false, the method goes
        // straight to y2 below, even when the key is already in the table.
        if (update) {
            Table table = realm.h3(CommentDraft.class);
            // The table and column keys are read from the realm itself here. d() instead uses the
            // columnInfo passed in.
            b_2 columnInfo = (b_2) realm.o0().j(CommentDraft.class);
            long pkColumnKey = columnInfo.e;
            long rowIndex;
            // JSONObject.isNull is also true when the name is missing. In update mode, JSON with
            // no primaryKey therefore matches the row whose key is null and does not reach the
            // missing-key exception.
            if (json.isNull("primaryKey")) {
                rowIndex = table.u(pkColumnKey);
            } else {
                // JSONObject.getString also accepts a number and returns its text, so a numeric
                // primaryKey such as 42 is looked up as "42".
                Object value = json.getString("primaryKey");
                rowIndex = table.w(pkColumnKey, (String) value);
            }
            // A result of -1 means no row has this key, so a new object is created below.
            if (rowIndex != -1L) {
                final io.realm.a_2.h_2 objectContext = io.realm.a_2.q.get();
                // a() runs in finally so that it always pairs with g(), even if construction
                // throws.
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.o0().j(CommentDraft.class), false, Collections.<String> emptyList());
                    obj = new im_mixbox_magnet_data_db_model_CommentDraftRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // obj is still null when update is false or no row matched. Here has() is false for a
        // missing name, so only this branch can throw for a missing key. A key that is present but
        // JSON null is still accepted.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (im_mixbox_magnet_data_db_model_CommentDraftRealmProxy) realm.y2(CommentDraft.class, null, true, excludeFields);
                } else {
                    obj = (im_mixbox_magnet_data_db_model_CommentDraftRealmProxy) realm.y2(CommentDraft.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }

        // Each field goes through the proxy's own setter, so the write reaches the row that was
        // just found or created.
        if (json.has("draftString")) {
            if (json.isNull("draftString")) {
                obj.realmSet$draftString(null);
            } else {
                obj.realmSet$draftString(json.getString("draftString"));
            }
        }
        if (json.has("updateTime")) {
            if (json.isNull("updateTime")) {
                // This throw happens after the object has been found or created.
                throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
            } else {
                // JSONObject.getLong also converts a numeric string, so "100" gives 100. A value
                // that is not a number throws JSONException after the row already exists.
                obj.realmSet$updateTime(json.getLong("updateTime"));
            }
        }
        return obj;
    }

    /**
     * Streaming import. Fields are collected into an unmanaged CommentDraft, which O1 then stores.
     * Unknown names are skipped, and fields not present keep CommentDraft's defaults.
     */
    @TargetApi(11)
    @SuppressWarnings("cast")
    public static CommentDraft i(z1_2 realm, JsonReader reader) throws IOException {
        CommentDraft obj = new CommentDraft();
        boolean jsonHasPrimaryKey = false;
        // beginObject fails unless the next token opens an object, so an array or a bare value is
        // rejected before any field is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // peek picks the branch. nextString on a null token would throw, so a null is
                // consumed with skipValue before the setter gets null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                // The key counts as present even when it is null. Only a missing name triggers the
                // exception after the loop, and that happens only after the whole object has been
                // read.
                jsonHasPrimaryKey = true;
            } else if (name.equals("draftString")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$draftString(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$draftString(null);
                }
            } else if (name.equals("updateTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextLong also parses a quoted number, so "100" gives 100. A
                    // fractional value that would lose precision, such as 1.5, throws
                    // NumberFormatException.
                    obj.realmSet$updateTime(reader.nextLong());
                } else {
                    reader.skipValue();
                    // This throw happens mid-read, leaving the reader inside the object. O1 is
                    // never reached, so nothing is stored.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updateTime' to null.");
                }
            } else {
                // skipValue skips a whole value, including a nested object or array, so unknown
                // fields of any shape are passed over.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.O1(obj);
    }

    /**
     * Copies an object into this realm, or updates the matching row when update is set. An
     * unfrozen proxy whose realm has the same path is returned as it is. The cache makes an object
     * reached twice map to a single copy.
     */
    public static CommentDraft d(z1_2 realm, b_2 columnInfo, CommentDraft object, boolean update, Map<o2_2, io.realm.internal.p_2> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this whole check and are copied like unmanaged ones, even when they
        // come from this same realm.
        if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
            final io.realm.a_2 otherRealm = ((io.realm.internal.p_2) object).a().f();
            if (otherRealm != null) {
                // A proxy whose realm has a different b is rejected, with the message below.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.q.get();
        io.realm.internal.p_2 cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CommentDraft) cachedRealmObject;
        }

        im_mixbox_magnet_data_db_model_CommentDraftRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(CommentDraft.class);
            long pkColumnKey = columnInfo.e;
            String value = object.realmGet$primaryKey();
            long rowIndex;
            if (value == null) {
                rowIndex = table.u(pkColumnKey);
            } else {
                rowIndex = table.w(pkColumnKey, value);
            }
            // If no row has this key, canUpdate drops to false and c() inserts a new row.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // This uses the columnInfo passed to d(), not column info read again from the
                    // realm as in h() and q().
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new im_mixbox_magnet_data_db_model_CommentDraftRealmProxy();
                    // The cache entry is added before r() runs, so later references to the same
                    // object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // If update is false, every call goes to c().
        return (canUpdate) ? r(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row with all three values. The result is cached against newObject so it is not
     * inserted twice.
     */
    public static CommentDraft c(z1_2 realm, b_2 columnInfo, CommentDraft newObject, boolean update, Map<o2_2, io.realm.internal.p_2> cache, Set<ImportFlag> flags) {
        io.realm.internal.p_2 cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CommentDraft) cachedRealmObject;
        }

        // When reached from d(), this runs only when update was false or when no row had the
        // object's key.
        Table table = realm.h3(CommentDraft.class);
        // flags go only to the builder. This method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.e, newObject.realmGet$primaryKey());
        builder.f3(columnInfo.f, newObject.realmGet$draftString());
        builder.b2(columnInfo.g, newObject.realmGet$updateTime());
        // The row from builder.n3() goes to q(), which builds a new proxy bound to it.
        im_mixbox_magnet_data_db_model_CommentDraftRealmProxy realmObject = q(realm, builder.n3());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    // Wraps an existing row in a new proxy bound to the given realm.
    static im_mixbox_magnet_data_db_model_CommentDraftRealmProxy q(io.realm.a_2 realm, io.realm.internal.r_2 row) {
        // The context must be filled before new im_mixbox_magnet_data_db_model_CommentDraftRealmProxy() and cleared right after it, because the
        // constructor path reads it.
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.q.get();
        objectContext.g(realm, row, realm.o0().j(CommentDraft.class), false, Collections.<String> emptyList());
        im_mixbox_magnet_data_db_model_CommentDraftRealmProxy obj = new im_mixbox_magnet_data_db_model_CommentDraftRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Writes one object and returns its row key. A proxy of this same realm returns its own row
     * key and nothing is written.
     */
    public static long l(z1_2 realm, CommentDraft object, Map<o2_2, Long> cache) {
        // Same reuse test as in d(), except that the two realms' b fields are not compared. Any
        // proxy of another path is therefore written like an unmanaged object.
        if (object instanceof io.realm.internal.p_2
            && !u2_2.isFrozen(object)
            && ((io.realm.internal.p_2) object).a().f() != null
            && ((io.realm.internal.p_2) object).a().f().n0().equals(realm.n0())) {
            return ((io.realm.internal.p_2) object).a().g().U();
        }
        Table table = realm.h3(CommentDraft.class);
        // The native pointer is read once, and every native call below uses it.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(CommentDraft.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // On an existing key, Table.B0(primaryKeyValue) is called before any field is written.
        if (rowIndex == -1L) {
            // createRowWithPrimaryKey creates the row with its key already set, so the key column
            // is never written separately afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$draftString = object.realmGet$draftString();
        // A null draftString is not written, so the column keeps whatever the row already holds.
        // n() writes null instead.
        if (realmGet$draftString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$draftString, false);
        }
        // updateTime is written every time, since a primitive long has no null to skip. A new
        // row's value is therefore always the object's, 0 included.
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$updateTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of l(). Objects already in the cache are skipped, so each object is written at
     * most once per cache.
     */
    public static void m(z1_2 realm, Iterator<? extends o2_2> objects, Map<o2_2, Long> cache) {
        Table table = realm.h3(CommentDraft.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(CommentDraft.class);
        long pkColumnKey = columnInfo.e;
        CommentDraft object = null;
        while (objects.hasNext()) {
            object = (CommentDraft) objects.next();
            // An object already in the cache was written earlier in this loop, or by an earlier
            // call sharing the map. It is skipped without checking whether its fields have changed
            // since.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object) && ((io.realm.internal.p_2) object).a().f() != null && ((io.realm.internal.p_2) object).a().f().n0().equals(realm.n0())) {
                    // A proxy of this realm only has its own row key recorded, as in l(). Nothing
                    // is written to it.
                    cache.put(object, ((io.realm.internal.p_2) object).a().g().U());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.B0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$draftString = object.realmGet$draftString();
                if (realmGet$draftString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$draftString, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$updateTime(), false);
            }
        }
    }

    /**
     * Like l(), but an existing row is reused without calling Table.B0, and every column is
     * overwritten.
     */
    public static long n(z1_2 realm, CommentDraft object, Map<o2_2, Long> cache) {
        if (object instanceof io.realm.internal.p_2
                && !u2_2.isFrozen(object)
                && ((io.realm.internal.p_2) object).a().f() != null
                && ((io.realm.internal.p_2) object).a().f().n0().equals(realm.n0())) {
            return ((io.realm.internal.p_2) object).a().g().U();
        }
        Table table = realm.h3(CommentDraft.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(CommentDraft.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.realmGet$primaryKey();
        long rowIndex;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // An existing row is kept and has its fields rewritten. Only a missing key makes a new
        // row, and Table.B0 is never called on this path.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$draftString = object.realmGet$draftString();
        if (realmGet$draftString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$draftString, false);
        } else {
            // nativeSetNull clears draftString, so a null in the object replaces the stored text.
            // For example, a row holding "hi" ends up with null, where l() would leave "hi".
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$updateTime(), false);
        return rowIndex;
    }

    /**
     * Batch form of n(), with the same cache skip as m().
     */
    public static void o(z1_2 realm, Iterator<? extends o2_2> objects, Map<o2_2, Long> cache) {
        Table table = realm.h3(CommentDraft.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(CommentDraft.class);
        long pkColumnKey = columnInfo.e;
        CommentDraft object = null;
        while (objects.hasNext()) {
            object = (CommentDraft) objects.next();
            // Runs the same steps as n() for each object. The table, pointer and column keys are
            // fetched once for the whole batch.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object) && ((io.realm.internal.p_2) object).a().f() != null && ((io.realm.internal.p_2) object).a().f().n0().equals(realm.n0())) {
                    cache.put(object, ((io.realm.internal.p_2) object).a().g().U());
                    continue;
                }
                String primaryKeyValue = object.realmGet$primaryKey();
                long rowIndex;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$draftString = object.realmGet$draftString();
                if (realmGet$draftString != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$draftString, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$updateTime(), false);
            }
        }
    }

    /**
     * Makes an unmanaged copy. Returns null for null input or when currentDepth exceeds maxDepth,
     * for example depth 3 with max 2.
     */
    public static CommentDraft f(CommentDraft realmObject, int currentDepth, int maxDepth, Map<o2_2, io.realm.internal.p_2.a_2<o2_2>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.p_2.a_2<o2_2> cachedObject = cache.get(realmObject);
        CommentDraft unmanagedObject;
        // The cache records the depth at which each object was copied. For example, a copy made at
        // depth 2 and met again at depth 1 is refilled and its recorded depth becomes 1. Met again
        // at depth 2 or 3, it is returned as it is.
        if (cachedObject == null) {
            unmanagedObject = new CommentDraft();
            cache.put(realmObject, new io.realm.internal.p_2.a_2<o2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (CommentDraft) cachedObject.b;
            }
            unmanagedObject = (CommentDraft) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        z1_2 realm = (z1_2) ((io.realm.internal.p_2) realmObject).a().f();
        // unmanagedObject is a plain CommentDraft, not this proxy, so the throwing primaryKey
        // setter above is not the one called.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$draftString(realmObject.realmGet$draftString());
        unmanagedObject.realmSet$updateTime(realmObject.realmGet$updateTime());
        return unmanagedObject;
    }

    /**
     * Overwrites all three columns of the row that matched on primary key, including a null
     * draftString, and returns the proxy that was passed in.
     */
    static CommentDraft r(z1_2 realm, b_2 columnInfo, CommentDraft realmObject, CommentDraft newObject, Map<o2_2, io.realm.internal.p_2> cache, Set<ImportFlag> flags) {
        Table table = realm.h3(CommentDraft.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written as well. Its value is the one the row was matched on in d(),
        // so the key itself does not change.
        builder.f3(columnInfo.e, newObject.realmGet$primaryKey());
        builder.f3(columnInfo.f, newObject.realmGet$draftString());
        builder.b2(columnInfo.g, newObject.realmGet$updateTime());
        builder.q3();
        // realmObject is already bound to the row just updated, so it is returned without another
        // lookup or proxy.
        return realmObject;
    }

    @Override
    public t1_2<?> a() {
        return b;
    }

    /**
     * Equal only when both proxies share the realm path, the y0() result, the version id, the
     * table name and the row key. The same row read at two versions is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain CommentDraft never equals a proxy, even when the
        // primary key is the same.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_CommentDraftRealmProxy aCommentDraft = (im_mixbox_magnet_data_db_model_CommentDraftRealmProxy)o;

        final io.realm.a_2 realm = b.f();
        final io.realm.a_2 otherRealm = aCommentDraft.b.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as equal, while a null path against a non-null one does not.
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // Table names are compared as well, so rows with the same row key in two different tables
        // are told apart.
        String tableName = b.g().c().P();
        String otherTableName = aCommentDraft.b.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        if (b.g().U() != aCommentDraft.b.g().U()) return false;

        return true;
    }

    /**
     * Uses only the path, table and row key, all of which equals also compares, so equal proxies
     * always hash the same. The row key is folded into 32 bits: 0x100000002 gives 3.
     */
    @Override
    public int hashCode() {
        String realmName = b.f().n0();
        String tableName = b.g().c().P();
        long rowIndex = b.g().U();

        // 17 and 31 are the usual seed and multiplier. A null path or table name adds 0 instead of
        // throwing.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Returns before any getter runs, because every getter reads the row.
        if (!u2_2.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like CommentDraft =
        // proxy[{primaryKey:k},{draftString:null},{updateTime:0}].
        StringBuilder stringBuilder = new StringBuilder("CommentDraft = proxy[");
        stringBuilder.append("{primaryKey:");
        // Each String getter runs twice on this line, so the field is read from the row twice.
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{draftString:");
        stringBuilder.append(realmGet$draftString() != null ? realmGet$draftString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateTime:");
        // updateTime is a primitive long, so it is appended directly with no null check.
        stringBuilder.append(realmGet$updateTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
