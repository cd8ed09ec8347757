/*
 * Binds RealmPlugin's four string fields to a row of the RealmPlugin table. b_2 resolves the
 * column keys, g() builds the schema, and the instance getters and setters read or write the row
 * held in the ProxyState b at those keys. An instance is created only through q(), which fills the
 * thread-local BaseRealm.q context that b() reads while the constructor runs. Static helpers bring
 * data in and out: h() and i() build objects from JSON, d() and c() copy an object into a realm,
 * l(), m(), n() and o() insert rows with native setters, and f() copies a row back into an
 * unmanaged object. The cache maps passed through these methods keep one source object from
 * producing two rows.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmPlugin;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Proxy for RealmPlugin: every field read and write goes through the row held in b, using the
 * column keys in a. The strings "id", "title", "serviceUrl" and "settingsUrl" must match across
 * g(), b_2 and both JSON readers.
 */
public class im_mixbox_magnet_data_db_model_RealmPluginRealmProxy extends RealmPlugin
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmPluginRealmProxyInterface {

    /**
     * Column keys for the four RealmPlugin fields, looked up by name in the "RealmPlugin" object
     * schema. The 4 passed to super matches the four lookups.
     */
    static final class b_2 extends ColumnInfo {

        /**
         * Column keys for id, title, serviceUrl and settingsUrl, in that order. Every accessor and
         * insert method uses these keys to reach a column.
         */
        long e;
        long f;
        long g;
        long h;

        b_2(OsSchemaInfo schemaInfo) {
            super(4);
            // The object schema is fetched under the same class name that g() registers and k()
            // returns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmPlugin");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("title", "title", objectSchemaInfo);
            this.g = b("serviceUrl", "serviceUrl", objectSchemaInfo);
            this.h = b("settingsUrl", "settingsUrl", objectSchemaInfo);
        }

        /**
         * Makes a copy of this key set with the requested mutability through the copy constructor,
         * which then calls d() to carry the four keys across.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Must copy every key field; a key left out here would keep its old value in the copy made
         * by c().
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }

        /**
         * super copies the base column info. d(src, this) then fills e to h from src.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    private static final String c = "";
    /**
     * Built once when the class loads and shared by every caller of j().
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy, taken from the thread-local context in b(). This is null until
     * b() has run.
     */
    private b_2 a;
    /**
     * Holds this object's realm, row and flags. Every getter, setter and a() goes through it.
     */
    private ProxyState<RealmPlugin> b;

    /**
     * b is assigned only in b(), so it must have run before this line; otherwise this throws
     * NullPointerException.
     */
    im_mixbox_magnet_data_db_model_RealmPluginRealmProxy() {
        b.p();
    }

    /**
     * Sets up b only once; later calls return at once. It reads the thread-local context that q()
     * fills in just before constructing the proxy.
     */
    @Override
    public void b() {
        if (b != null) {
            return;
        }
        // q() must have filled this thread's context before this point. Its c() supplies the
        // column info, which is cast to b_2.
        final BaseRealm.h_2 context = BaseRealm.q.get();
        this.a = (b_2) context.c();

        // The context's values are copied into the new ProxyState here, so q() can clear the
        // context afterwards without affecting this object.
        b = new ProxyState<RealmPlugin>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // The realm's p() is called before the row is touched, as in every accessor.
        b.f().p();
        // P(key) returns the column's value, and the cast to String fits because id is declared
        // STRING in g(). A null column comes back as null.
        return (java.lang.String) b.g().P(a.e);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        b.f().p();
        return (java.lang.String) b.g().P(a.f);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$serviceUrl() {
        b.f().p();
        return (java.lang.String) b.g().P(a.g);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$settingsUrl() {
        b.f().p();
        return (java.lang.String) b.g().P(a.h);
    }

    @Override
    public void realmSet$id(String value) {
        // While b.i() holds, the write goes straight to the row's table with the last flag true.
        // It is dropped silently when b.d() is false.
        if (b.i()) {

            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.e, row.U(), true);
            } else {
                row.c().y0(a.e, row.U(), value, true);
            }
        } else {

            // Null is written through m() rather than a(), so a cleared field is stored as null,
            // not as an empty string.
            b.f().p();
            if (value == null) {
                b.g().m(a.e);
            } else {
                b.g().a(a.e, value);
            }
        }
    }

    @Override
    public void realmSet$title(String value) {
        // Takes the same two paths as realmSet$id, but writes to key a.f.
        if (b.i()) {

            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.f, row.U(), true);
            } else {
                row.c().y0(a.f, row.U(), value, true);
            }
        } else {

            b.f().p();
            if (value == null) {
                b.g().m(a.f);
            } else {
                b.g().a(a.f, value);
            }
        }
    }

    @Override
    public void realmSet$serviceUrl(String value) {
        // Takes the same two paths as realmSet$id, but writes to key a.g.
        if (b.i()) {

            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.g, row.U(), true);
            } else {
                row.c().y0(a.g, row.U(), value, true);
            }
        } else {

            b.f().p();
            if (value == null) {
                b.g().m(a.g);
            } else {
                b.g().a(a.g, value);
            }
        }
    }

    @Override
    public void realmSet$settingsUrl(String value) {
        // Takes the same two paths as realmSet$id, but writes to key a.h.
        if (b.i()) {

            if (!b.d()) {
                return;
            }
            final Row row = b.g();
            if (value == null) {
                row.c().v0(a.h, row.U(), true);
            } else {
                row.c().y0(a.h, row.U(), value, true);
            }
        } else {

            b.f().p();
            if (value == null) {
                b.g().m(a.h);
            } else {
                b.g().a(a.h, value);
            }
        }
    }

    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo j() {
        return d;
    }

    /**
     * The 4 is the property count and matches the four d(...) calls below. The 0 is passed as-is.
     * All four are STRING columns built with the same three false flags.
     */
    private static OsObjectSchemaInfo g() {
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "RealmPlugin", false, 4, 0);
        builder.d("", "id", RealmFieldType.STRING, false, false, false);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "serviceUrl", RealmFieldType.STRING, false, false, false);
        builder.d("", "settingsUrl", RealmFieldType.STRING, false, false, false);

        // The finished schema comes from builder.g() and is kept in d for the life of the class.
        return builder.g();
    }

    /**
     * Builds a new b_2, so the four keys are looked up in schemaInfo again on each call.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the class name used by b_2, g() and a_2.a. All four must stay identical.
     */
    public static String k() {
        return "RealmPlugin";
    }

    /**
     * Exposes the class name as a constant with the same value that k() returns.
     */
    public static final class a_2 {
        public static final String a = "RealmPlugin";
    }

    /**
     * Only keys present in the JSON are touched. An explicit JSON null sets the field to null, and
     * a missing key leaves whatever B2 gave the new object.
     */
    public static RealmPlugin h(z1_2 realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // B2 creates the object in the realm before any field is set. The fields are then written
        // one by one through the proxy setters.
        RealmPlugin obj = realm.B2(RealmPlugin.class, true, excludeFields);

        // has() is true even when the key's value is JSON null, so isNull() is checked next to
        // choose between setting null and calling getString().
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("serviceUrl")) {
            if (json.isNull("serviceUrl")) {
                obj.realmSet$serviceUrl(null);
            } else {
                obj.realmSet$serviceUrl((String) json.getString("serviceUrl"));
            }
        }
        if (json.has("settingsUrl")) {
            if (json.isNull("settingsUrl")) {
                obj.realmSet$settingsUrl(null);
            } else {
                obj.realmSet$settingsUrl((String) json.getString("settingsUrl"));
            }
        }
        return obj;
    }

    /**
     * Fills a fresh unmanaged object first and hands it to K1 only after the whole JSON object has
     * been read. Unknown keys are skipped. A repeated key overwrites the earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmPlugin i(z1_2 realm, JsonReader reader)
        throws IOException {
        final RealmPlugin obj = new RealmPlugin();
        // The reader must be at the start of a JSON object. The loop then reads name and value
        // pairs until hasNext() is false.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token still has to be consumed with skipValue(); otherwise the next
                // nextName() would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$id(null);
                } else {
                    // nextString() accepts a string or a number token and returns a number as its
                    // text, so 7 becomes "7". Other token kinds throw.
                    obj.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("serviceUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$serviceUrl(null);
                } else {
                    obj.realmSet$serviceUrl((String) reader.nextString());
                }
            } else if (name.equals("settingsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$settingsUrl(null);
                } else {
                    obj.realmSet$settingsUrl((String) reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        // endObject() consumes the closing brace, which leaves the reader just past this object
        // for any caller that reads further.
        reader.endObject();
        // The caller receives the object K1 returns, not obj itself.
        return realm.K1(obj);
    }

    /**
     * A live, non-frozen proxy whose realm has the same path is returned unchanged. A proxy from a
     * realm with a different b throws instead of being copied. Frozen objects always fall through
     * to a copy.
     */
    public static RealmPlugin d(z1_2 realm, b_2 columnInfo, RealmPlugin object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.a().f() != null) {
                final BaseRealm otherRealm = proxy.a().f();
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        BaseRealm.h_2 objectContext = BaseRealm.q.get();
        // Returns the copy already made for this object, so the same source object reached twice
        // maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (RealmPlugin) cachedRealmObject;
        } else {
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * The cache is checked again because callers may come here directly without going through d().
     */
    public static RealmPlugin c(z1_2 realm, b_2 columnInfo, RealmPlugin newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPlugin) cachedRealmObject;
        }

        // h3 gives the RealmPlugin table. The builder collects all four values and creates the row
        // in one step at n3().
        Table table = realm.h3(RealmPlugin.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Each getter's value is handed to f3 as it is, so a null field goes into the builder as
        // null.
        builder.f3(columnInfo.e, newObject.realmGet$id());
        builder.f3(columnInfo.f, newObject.realmGet$title());
        builder.f3(columnInfo.g, newObject.realmGet$serviceUrl());
        builder.f3(columnInfo.h, newObject.realmGet$settingsUrl());

        // n3() runs only after all four f3 calls, so the new row is created with every value in
        // place. q() then wraps that row in a proxy.
        im_mixbox_magnet_data_db_model_RealmPluginRealmProxy realmObject = q(realm, builder.n3());
        // Recorded after the row exists, so later references to newObject reuse this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns the existing row key when the object is already managed by a realm with this path.
     * Otherwise it creates a row and writes only the non-null fields, so null fields keep the new
     * row's defaults.
     */
    public static long l(z1_2 realm, RealmPlugin object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(RealmPlugin.class);
        // The native pointer is read once and reused for every nativeSetString call below.
        long tableNativePtr = table.getNativePtr();
        // The column keys come from the realm's schema through o0().j rather than from a new b_2.
        // q() uses the same source.
        b_2 columnInfo = (b_2) realm.o0().j(RealmPlugin.class);
        // createRow returns the key of the new row, which is also this method's result.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before any field is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        }
        // For example, with id "a" and title null, only the id column is written, and the title
        // column is left as the new row holds it.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        }
        String realmGet$serviceUrl = object.realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$serviceUrl, false);
        }
        String realmGet$settingsUrl = object.realmGet$settingsUrl();
        if (realmGet$settingsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$settingsUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l(). Objects already in the cache are skipped, so duplicates in the iterator
     * produce one row. Any element that is not a RealmPlugin throws ClassCastException at the
     * cast.
     */
    public static void m(z1_2 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h3(RealmPlugin.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPlugin.class);
        RealmPlugin object = null;
        while (objects.hasNext()) {
            object = (RealmPlugin) objects.next();
            // An object already mapped, whether earlier in this iterator or by an earlier call
            // sharing the cache, is passed over.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                // A managed object from a realm with the same path is recorded with its existing
                // row key, and no new row is made for it.
                cache.put(object, ((RealmObjectProxy) object).a().g().U());
                continue;
            }
            // From here on, each object is handled exactly as in l().
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            }
            String realmGet$serviceUrl = object.realmGet$serviceUrl();
            if (realmGet$serviceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$serviceUrl, false);
            }
            String realmGet$settingsUrl = object.realmGet$settingsUrl();
            if (realmGet$settingsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$settingsUrl, false);
            }
        }
    }

    /**
     * Same as l(), except that null fields are written as explicit nulls instead of being skipped.
     */
    public static long n(z1_2 realm, RealmPlugin object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(RealmPlugin.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPlugin.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            // For example, with id null, nativeSetNull stores null in the id column of the new
            // row, whereas l() would leave that column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$serviceUrl = object.realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$serviceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$settingsUrl = object.realmGet$settingsUrl();
        if (realmGet$settingsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$settingsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of n(), with the same duplicate skipping and same-realm shortcut as m().
     */
    public static void o(z1_2 realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.h3(RealmPlugin.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPlugin.class);
        RealmPlugin object = null;
        while (objects.hasNext()) {
            object = (RealmPlugin) objects.next();
            // The same cache check as in m() means an object that appears twice produces only one
            // row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().U());
                continue;
            }
            // Each new object gets a row and then four writes, one per column, each a value or an
            // explicit null as in n().
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            String realmGet$serviceUrl = object.realmGet$serviceUrl();
            if (realmGet$serviceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$serviceUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            String realmGet$settingsUrl = object.realmGet$settingsUrl();
            if (realmGet$settingsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$settingsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth. With maxDepth 0, a call at depth 0 returns a copy
     * and a call at depth 1 returns null. A null input also returns null.
     */
    public static RealmPlugin f(RealmPlugin realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.a_2<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache entry pairs the depth at which the object was first copied with the unmanaged
        // copy made then.
        RealmObjectProxy.a_2<RealmModel> cachedObject = cache.get(realmObject);
        RealmPlugin unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPlugin();
            // Cached before the fields are filled, so a second encounter of this object returns
            // the entry instead of recursing again.
            cache.put(realmObject, new RealmObjectProxy.a_2<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, an object first copied at depth 0 and reached again at depth 2 is
                // returned as it is, because 2 >= 0.
                return (RealmPlugin) cachedObject.b;
            } else {
                // When the object is reached at a shallower depth, its stored depth is lowered and
                // the fields below are rewritten into the same unmanaged object.
                unmanagedObject = (RealmPlugin) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // realmObject must be a RealmObjectProxy. An unmanaged RealmPlugin passed here would fail
        // at this cast.
        z1_2 objectRealm = (z1_2) ((RealmObjectProxy) realmObject).a().f();
        // Each value is read through the source's getters, so a managed source gives its current
        // column values.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$serviceUrl(realmObject.realmGet$serviceUrl());
        unmanagedObject.realmSet$settingsUrl(realmObject.realmGet$settingsUrl());
        return unmanagedObject;
    }

    /**
     * Order matters: the context must be filled before new im_mixbox_magnet_data_db_model_RealmPluginRealmProxy() so that b() can read it, and it is
     * cleared with a() only afterwards.
     */
    static im_mixbox_magnet_data_db_model_RealmPluginRealmProxy q(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.q.get();
        // The column info is the realm's cached entry for RealmPlugin, so the keys b() stores in a
        // are the same ones the insert methods use.
        objectContext.g(realm, row, realm.o0().j(RealmPlugin.class), false, Collections.emptyList());
        im_mixbox_magnet_data_db_model_RealmPluginRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmPluginRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Returns the ProxyState set in b(). The static helpers call a().f() and a().g() to reach an
     * object's realm and row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    /**
     * Two proxies are equal only for the same realm path, the same y0(), the same version ID, the
     * same table name and the same row key. The same row seen at two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain RealmPlugin never equals a proxy here.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_RealmPluginRealmProxy aRealmPlugin = (im_mixbox_magnet_data_db_model_RealmPluginRealmProxy)o;

        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aRealmPlugin.b.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as a match, and one null path against a non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().P();
        String otherTableName = aRealmPlugin.b.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // U() is the row key within the table. It is compared only after the realm and table
        // checks have passed.
        if (b.g().U() != aRealmPlugin.b.g().U()) return false;

        return true;
    }

    /**
     * Uses only path, table name and row key, all of which equals() also compares, so equal
     * proxies always share a hash.
     */
    @Override
    public int hashCode() {
        // Starts at 17 and folds in each part with a multiplier of 31. A null part adds 0.
        int result = 17;

        String realmName = b.f().n0();
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);

        String tableName = b.g().c().P();
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);

        long rowIndex = b.g().U();
        // Folds the 64-bit key into an int. For example, key 5 gives 5, and key 2^32 gives (2^32 ^
        // 1) cast to int, which is 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }
}
