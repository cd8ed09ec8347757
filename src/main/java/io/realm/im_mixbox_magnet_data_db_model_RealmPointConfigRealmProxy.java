/*
 * Binds RealmPointConfig objects to rows of a "RealmPointConfig" table with four columns: a
 * communityId key, a nullable name, and two required columns, a boolean flag and an int point
 * count. Each instance holds column keys in a and managed state in b, both taken by b() from the
 * context read from BaseRealm.q. Every path that makes a proxy for an existing row fills that
 * context with context.g(...) just before the constructor and clears it with context.a()
 * afterwards. The static methods cover the schema (g, j, e, k), JSON import (h for a JSONObject, i
 * for a JsonReader stream), copying into a realm (d, which picks r for a row that already has the
 * key and c for a new row), direct native inserts (l and m keep a stored name when the new one is
 * null, n and o overwrite it) and detached copies (f). The key lookup in h, d and l through o
 * always reads column key e, so that key must stay the communityId column.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmPointConfig;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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
 * Proxy for RealmPointConfig: every accessor reads or writes the bound row through the cached
 * column keys, and the setters on the plain model are replaced by these overrides.
 */
@SuppressWarnings("all")
public class im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy extends RealmPointConfig
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface {

    /**
     * Holds the four column keys of the RealmPointConfig table; copies made through c() share the
     * same key values.
     */
    static final class b_2 extends ColumnInfo {
        // column keys: e communityId, f name, g isEnableInvitationJoin, h invitationJoinPoint
        long e;
        long f;
        long g;
        long h;

        /**
         * Resolves every column key from the RealmPointConfig entry of the given schema, passing
         * the same string as both name arguments of addColumnDetails. The key stored in e is the
         * one every primary-key lookup in this class reads.
         */
        b_2(OsSchemaInfo schemaInfo) {
            // The capacity of 4 matches the four columns added below; adding a field needs both
            // changed together.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmPointConfig");
            this.e = addColumnDetails("communityId", "communityId", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("isEnableInvitationJoin", "isEnableInvitationJoin", objectSchemaInfo);
            this.h = addColumnDetails("invitationJoinPoint", "invitationJoinPoint", objectSchemaInfo);
        }

        /**
         * Only reached through c(), which passes this instance as src, so the casts inside d()
         * always succeed here.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the keys from the source so that a mutable copy can be remapped without
            // touching the original.
            d(src, this);
        }

        /**
         * Both c(true) and c(false) copy all four keys; the flag is only handed on to the
         * ColumnInfo constructor.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so a ColumnInfo of another model throws
         * ClassCastException. The copy goes field by field, so a new column needs its own line
         * here as well as in the schema constructor.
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
    }

    /**
     * The empty string is passed as the internal class name in the schema builder calls of g().
     */
    private static final String c = "";
    /**
     * Built once when the class loads and returned by j(), so every schema lookup shares a single
     * instance.
     */
    private static final OsObjectSchemaInfo d = g();

    // column keys and managed state of this proxy
    private b_2 a;
    /**
     * Stays null until b() runs, and b() uses that null to tell a first call from a repeat.
     */
    private ProxyState<RealmPointConfig> b;

    /**
     * The proxy is created only inside a RealmObjectContext that has been set up beforehand; b()
     * reads that context and must run before any accessor.
     */
    im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy() {
        b.p();
    }

    @Override
    public void b() {
        // Repeated calls keep the first state, so later changes to the thread-local context have
        // no effect on an initialised proxy.
        if (b != null) {
            return;
        }

        // The context must already hold the realm, row and column info of the object being made;
        // when the creation paths in this class make a proxy for a stored row, they set it with
        // context.g(...) just beforehand.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The column info and the state must come from the same context so the keys match the row
        // being bound.
        a = (b_2) context.c();
        // The four calls that follow hand the new state the values held by the context. All of
        // them must run before any accessor, since every accessor reads through b.
        b = new ProxyState<>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> a() {
        // Returns the state set by b(). The static methods call a() on other proxies to compare
        // realms and to fetch row indices, so it returns null until b() has run.
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$communityId() {
        // Checks the realm's thread and open state before the native read; a call from another
        // thread fails here instead of touching the row.
        b.f().p();
        // The value of column a.e is cast to String, and a stored null comes back as null, which
        // toString() handles.
        return (java.lang.String) b.g().P(a.e);
    }

    @Override
    public void realmSet$communityId(String value) {
        // While an object is being created, the key has already been written to the row, so the
        // call is ignored instead of failing.
        if (b.i()) {
            // Primary Key cannot be changed after Object has been created.
            return;
        }
        b.f().p();
        // On a managed object the key can never change: the call always throws once the thread
        // check passes.
        throw new io.realm.exceptions.RealmException("Primary key field 'communityId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().p();
        // Same read path as the key getter, on the name column a.f.
        return (java.lang.String) b.g().P(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        // Normal path: the object is managed, so the write goes straight to the row; null clears
        // the nullable column.
        if (!b.i()) {
            b.f().p();
            // Null gets its own branch, because a String value and a null are written through
            // different row calls, m and a.
            if (value == null) {
                b.g().m(a.f);
                return;
            }
            b.g().a(a.f, value);
            return;
        }

        // During creation only writes the builder allows are applied; the trailing true marks each
        // one as a default value.
        if (b.d()) {
            Row row = b.g();
            if (value == null) {
                row.c().v0(a.f, row.U(), true);
            } else {
                row.c().y0(a.f, row.U(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isEnableInvitationJoin() {
        b.f().p();
        // There is no null branch, because g() declares this column required and the getter
        // returns a primitive boolean.
        return (boolean) b.g().D(a.g);
    }

    @Override
    public void realmSet$isEnableInvitationJoin(boolean value) {
        // A primitive boolean can't be null, so unlike the name setter there is only one write in
        // each case: directly to the row when managed, and through the b.d() check during
        // creation.
        if (!b.i()) {
            b.f().p();
            b.g().y(a.g, value);
            return;
        }

        if (b.d()) {
            Row row = b.g();
            row.c().m0(a.g, row.U(), value, true);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$invitationJoinPoint() {
        b.f().p();
        return (int) b.g().E(a.h);
    }

    @Override
    public void realmSet$invitationJoinPoint(int value) {
        // Follows the same two cases as the flag setter, on column a.h.
        if (!b.i()) {
            b.f().p();
            b.g().g(a.h, value);
            return;
        }

        if (b.d()) {
            Row row = b.g();
            row.c().u0(a.h, row.U(), value, true);
        }
    }

    /**
     * Runs only once, from the initialiser of field d. The order of the four d() calls here is the
     * order in which the columns are declared in the schema.
     */
    private static OsObjectSchemaInfo g() {
        // The trailing 4 and 0 are the counts of persisted and computed properties; the first must
        // match the four d() calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmPointConfig", false, 4, 0);
        // communityId is the primary key and is nullable; the two flag columns that follow are
        // declared as required.
        builder.d("", "communityId", RealmFieldType.STRING, true, false, false);
        builder.d("", "name", RealmFieldType.STRING, false, false, false);
        builder.d("", "isEnableInvitationJoin", RealmFieldType.BOOLEAN, false, false, true);
        builder.d("", "invitationJoinPoint", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Returns the one schema built by g() when the class loaded; no builder runs on a call.
     */
    public static OsObjectSchemaInfo j() {
        return d;
    }

    /**
     * Builds a new b_2 on each call, resolving the keys from the given schema, unlike j(), which
     * always hands back the same object.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        return new b_2(schemaInfo);
    }

    /**
     * Returns the same table name that a_2.a holds and that g() and the b_2 constructor use.
     */
    public static String k() {
        return "RealmPointConfig";
    }

    /**
     * Keeps the class name as a compile-time constant, equal to the string k() returns.
     */
    public static final class a_2 {
        public static final String a = "RealmPointConfig";
    }

    /**
     * Imports one JSONObject. With update true it first looks for a row with a matching
     * communityId and binds a proxy to that row. Otherwise, or when no row matches, it passes the
     * key to realm.y2. Then it calls the setter of each other field present in the JSON, so keys
     * that are missing call no setter. Example: {"communityId":"c1","isEnableInvitationJoin":true}
     * with update true and a stored c1 row calls only realmSet$isEnableInvitationJoin, and neither
     * the name setter nor the point setter.
     */
    @SuppressWarnings("cast")
    public static RealmPointConfig h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded, so y2 always receives an empty list.
        final List<String> excludeFields = Collections.emptyList();
        RealmPointConfig proxy = null;
        if (update) {
            Table table = realm.h3(RealmPointConfig.class);
            // Looks up the key from the schema instead of a proxy's own column info, so no
            // instance is needed.
            long pkColumnIndex = ((b_2) realm.o0().j(RealmPointConfig.class)).e;
            // -1 means no match. It stays -1 when the lookup finds nothing, and then the insert
            // branch below runs.
            long rowIndex = -1L;
            // A JSON null key matches the row whose key is null, because the key column allows
            // null.
            if (json.isNull("communityId")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                // Android's getString converts a numeric value to text, so a key given as 42 in
                // the JSON is looked up as "42".
                rowIndex = table.w(pkColumnIndex, json.getString("communityId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
                try {
                    // The context is cleared in finally so that a failing constructor cannot leave
                    // a row bound to this thread.
                    context.g(realm, table.U(rowIndex), realm.o0().j(RealmPointConfig.class), false, Collections.emptyList());
                    proxy = new im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (proxy == null) {
            // On insert the key must be present; with update true and no match, this rule still
            // applies.
            if (!json.has("communityId")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityId'.");
            }
            // isNull is checked first, so a JSON null reaches y2 as a null key rather than going
            // through getString.
            if (json.isNull("communityId")) {
                // The result is cast to the proxy type, so y2 must return an instance of this
                // class for RealmPointConfig.
                proxy = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy) realm.y2(RealmPointConfig.class, null, true, excludeFields);
            } else {
                proxy = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy) realm.y2(RealmPointConfig.class, json.getString("communityId"), true, excludeFields);
            }
        }
        // Keys that are absent leave the field as it is; only an explicit JSON null clears name.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) proxy).realmSet$name(null);
            } else {
                ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) proxy).realmSet$name((String) json.getString("name"));
            }
        }
        // Only a present key with a non-null value reaches the setter; getBoolean throws
        // JSONException when the value can't be read as a boolean.
        if (json.has("isEnableInvitationJoin")) {
            if (json.isNull("isEnableInvitationJoin")) {
                // The flag columns are required, so a JSON null throws instead of storing a
                // default; fields already set stay applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isEnableInvitationJoin' to null.");
            } else {
                ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) proxy).realmSet$isEnableInvitationJoin((boolean) json.getBoolean("isEnableInvitationJoin"));
            }
        }
        // Same rule as the flag. getInt truncates a fractional number, so 3.7 is stored as 3.
        if (json.has("invitationJoinPoint")) {
            if (json.isNull("invitationJoinPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'invitationJoinPoint' to null.");
            } else {
                ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) proxy).realmSet$invitationJoinPoint((int) json.getInt("invitationJoinPoint"));
            }
        }
        // Every path that returns hands back the object bound to the row, never the JSON input.
        return proxy;
    }

    /**
     * Streams one JSON object from reader into an unmanaged RealmPointConfig, then hands it to
     * realm.O1. Unlike h(), there is no update flag. A key that appears twice in the stream keeps
     * its last value, because each occurrence calls the setter again. A null in either required
     * field throws while the stream is still being read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static RealmPointConfig i(Realm realm, JsonReader reader)
        throws IOException {
        // Set on any communityId entry, null or not, so {"communityId":null} passes the check at
        // the end.
        boolean jsonHasPrimaryKey = false;
        // Fills an unmanaged object first and copies it in afterwards, so a key can appear
        // anywhere in the stream.
        RealmPointConfig obj = new RealmPointConfig();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communityId((String) reader.nextString());
                } else {
                    // The null token has to be consumed before the setter, or the reader would
                    // stay on the value.
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("isEnableInvitationJoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The value is skipped before the throw, so the reader stays in a consistent
                    // place if the exception is caught.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isEnableInvitationJoin' to null.");
                } else {
                    // nextBoolean throws IllegalStateException when the token is not a boolean,
                    // for example the string "true".
                    obj.realmSet$isEnableInvitationJoin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("invitationJoinPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'invitationJoinPoint' to null.");
                } else {
                    // nextInt rejects 3.7 with NumberFormatException, where getInt in h() would
                    // truncate it to 3.
                    obj.realmSet$invitationJoinPoint((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped so that extra JSON fields don't stop the import.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so a caller reading an enclosing array finds the
        // reader past this object.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'communityId'.");
        }
        // Rejects input without a key only after the whole object has been read; a duplicate key
        // is handled by O1.
        return realm.O1(obj);
    }

    /**
     * Called by c() to wrap the row returned by builder.n3(). The column info comes from
     * realm.o0().j for this class, not from the caller's b_2.
     */
    static im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy q(BaseRealm realm, Row row) {
        // Binds the row to a new proxy through the thread-local context; a is cleared only on
        // success here, not in a finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.o0().j(RealmPointConfig.class), false, Collections.<String>emptyList());
        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Puts object into realm. A live proxy already in this realm comes back as it is, and a proxy
     * from another thread's realm throws. Otherwise, with update true and a stored row holding the
     * same communityId, r() overwrites that row; every other case goes to c(), which builds a new
     * row. Example: an unmanaged object with key "c1" and update false always goes to c(), even
     * when a c1 row exists.
     */
    public static RealmPointConfig d(Realm realm, b_2 columnInfo, RealmPointConfig object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy from the same realm path is returned as it is; a frozen object always goes
        // through the copy path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // When a().f() is null, both realm checks are skipped and the proxy is copied like an
            // unmanaged object.
            if (realmObjectProxy.a().f() != null) {
                BaseRealm cachedRealm = realmObjectProxy.a().f();
                // Comparing the b fields of both realms rejects proxies owned by a realm on
                // another thread.
                if (cachedRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (cachedRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        // Fetched before the update branch, so the same context is filled and cleared around the
        // proxy constructor.
        BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The cache stops an object reached more than once from being copied twice during a single
        // copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmPointConfig) cachedRealmObject;
        }

        RealmPointConfig realmObject = null;
        // canUpdate starts as update and is cleared when no row matches, while update itself is
        // passed unchanged to c().
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(RealmPointConfig.class);
            long pkColumnIndex = columnInfo.e;
            // Read through the interface, so an unmanaged object and a proxy from another realm
            // both give their key the same way.
            String value = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$communityId();
            long rowIndex = -1L;
            // The same null-or-string lookup as in h(), here on the object's own key value.
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // When no row has the key, update turns into a plain insert through c().
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy();
                    // Cached before r() runs, so references back to this object resolve to the
                    // existing row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        // r() overwrites the found row; c() creates a new one from every field of the source.
        return (canUpdate) ? r(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Makes a new row from all four fields of newObject through an OsObjectBuilder, using the
     * column keys in columnInfo. The cache check makes an object seen a second time map to the
     * proxy made the first time. The new proxy is then cached under the source object, so later
     * references to the same source reuse it.
     */
    public static RealmPointConfig c(Realm realm, b_2 columnInfo, RealmPointConfig newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmPointConfig) cachedRealmObject;
        }

        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface realmObjectSource = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) newObject;
        Table table = realm.h3(RealmPointConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.e, realmObjectSource.realmGet$communityId());
        builder.f3(columnInfo.f, realmObjectSource.realmGet$name());
        builder.C0(columnInfo.g, realmObjectSource.realmGet$isEnableInvitationJoin());
        builder.Z1(columnInfo.h, realmObjectSource.realmGet$invitationJoinPoint());

        // n3() creates the row; q() then wraps it in a proxy before it is cached.
        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy realmObject = q(realm, builder.n3());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object straight through native table calls, creates no proxy, and returns the row
     * index it used. The key is looked up first: no match makes a new row with
     * createRowWithPrimaryKey, and a match leads to Table.B0 with the key. Both required columns
     * are always written from the object's getters.
     */
    public static long l(Realm realm, RealmPointConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                // An object already in this realm gives its own row index and nothing is written.
                return realmObjectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmPointConfig.class);
        // The native pointer is fetched once and reused for every native call below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPointConfig.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        // Held as Object, so the same value can go to the null lookup, the string lookup and
        // createRowWithPrimaryKey.
        Object primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$communityId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is made with the key already set; B0 is called with the key when a row
            // with it already exists.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // Recorded before the field writes. m() and o() check this map to skip objects they have
        // already handled.
        cache.put(object, rowIndex);
        String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$name();
        // A null name is skipped, so an existing row keeps its stored name; n() clears it instead.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$isEnableInvitationJoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$invitationJoinPoint(), false);
        return rowIndex;
    }

    /**
     * Batch form of l(). It uses one table pointer and one column info for the whole iteration and
     * runs the same lookup, creation, B0 call and field writes for each object. Because of the
     * cache check at the top, an object that appears twice in the iterator is written only once.
     * Nothing is returned, and the caller reads the row indices from cache.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmPointConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPointConfig.class);
        long pkColumnIndex = columnInfo.e;
        // Declared outside the loop only to be reassigned. Each pass casts the next element, so an
        // element of another model type throws ClassCastException.
        RealmPointConfig object = null;
        while (objects.hasNext()) {
            object = (RealmPointConfig) objects.next();
            // Objects already in the cache were written earlier in this batch and are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                        // An object that already lives in this realm only records its row index
                        // and is not written again.
                        cache.put(object, realmObjectProxy.a().g().U());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$communityId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.B0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$isEnableInvitationJoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$invitationJoinPoint(), false);
            }
        }
    }

    /**
     * Returns the row index used: the proxy's own row, a found row or a new one, recorded in cache
     * under object. Example: an object with key "c1" and a null name, written over a stored c1 row
     * named "A", leaves the name null, where l() would keep "A".
     */
    public static long n(Realm realm, RealmPointConfig object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                return realmObjectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmPointConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPointConfig.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = -1L;
        Object primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$communityId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // In this update variant an existing row is reused without the B0 call, and every column
        // is overwritten.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // Unlike l(), a null name here clears the stored value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$isEnableInvitationJoin(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$invitationJoinPoint(), false);
        return rowIndex;
    }

    /**
     * Batch form of n(). For each object not yet in cache, it reuses the object's row when that
     * row is already in this realm. Otherwise it finds or creates the row for the key and writes
     * all three value columns, setting name to null when the object's name is null.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmPointConfig.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmPointConfig.class);
        long pkColumnIndex = columnInfo.e;
        RealmPointConfig object = null;
        while (objects.hasNext()) {
            object = (RealmPointConfig) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                        cache.put(object, realmObjectProxy.a().g().U());
                        continue;
                    }
                }
                long rowIndex = -1L;
                Object primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$communityId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.g, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$isEnableInvitationJoin(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface)object).realmGet$invitationJoinPoint(), false);
            }
        }
    }

    /**
     * Returns null once past maxDepth. Example: with maxDepth 0, depth 0 copies and depth 1
     * returns null.
     */
    public static RealmPointConfig f(RealmPointConfig realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and to the depth at which the copy was made, so
        // repeated references share one copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmPointConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmPointConfig();
            // Cached before the fields are filled, with currentDepth recorded for later
            // comparisons.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused; reaching it at a shallower
            // depth refills it and records the smaller depth.
            if (currentDepth >= cachedObject.a) {
                return (RealmPointConfig) cachedObject.b;
            }
            unmanagedObject = (RealmPointConfig) cachedObject.b;
            // Example: a source first reached at depth 2 and then at depth 1 is refilled on the
            // second visit and recorded as 1, so a third visit at depth 1 or 2 returns the copy at
            // once.
            cachedObject.a = currentDepth;
        }
        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface unmanagedCopy = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) unmanagedObject;
        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface realmSource = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) realmObject;
        Realm baseRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All four fields are scalars, so the copy goes no deeper and the depth only matters for
        // the cache.
        unmanagedCopy.realmSet$communityId(realmSource.realmGet$communityId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$isEnableInvitationJoin(realmSource.realmGet$isEnableInvitationJoin());
        unmanagedCopy.realmSet$invitationJoinPoint(realmSource.realmGet$invitationJoinPoint());
        return unmanagedObject;
    }

    /**
     * Overwrites the row already bound to realmObject with all four fields of newObject. It
     * returns realmObject itself, so the caller gets the proxy that d() cached. The key column is
     * written too, with the same value d() used to find the row.
     */
    static RealmPointConfig r(Realm realm, b_2 columnInfo, RealmPointConfig realmObject, RealmPointConfig newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface realmObjectSource = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) newObject;
        Table table = realm.h3(RealmPointConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.e, ((im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxyInterface) newObject).realmGet$communityId());
        builder.f3(columnInfo.f, realmObjectSource.realmGet$name());
        builder.C0(columnInfo.g, realmObjectSource.realmGet$isEnableInvitationJoin());
        builder.Z1(columnInfo.h, realmObjectSource.realmGet$invitationJoinPoint());
        // q3() applies the builder to the row that already holds this key, so every field is
        // overwritten, name included.
        builder.q3();
        return realmObject;
    }

    /**
     * Null strings are shown as the word null. Example: key c1, no name, flag true and 5 points
     * give RealmPointConfig =
     * proxy[{communityId:c1},{name:null},{isEnableInvitationJoin:true},{invitationJoinPoint:5}].
     */
    @Override
    public String toString() {
        // Invalid objects are caught first, since reading a deleted row would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmPointConfig = proxy[");
        stringBuilder.append("{communityId:");
        // Each string getter runs twice when its value is non-null: once for the test and once for
        // the value.
        stringBuilder.append(realmGet$communityId() != null ? realmGet$communityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEnableInvitationJoin:");
        stringBuilder.append(realmGet$isEnableInvitationJoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{invitationJoinPoint:");
        stringBuilder.append(realmGet$invitationJoinPoint());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * equals also compares frozen state and version, which this method leaves out. Since equals is
     * only stricter, equal proxies still hash alike.
     */
    @Override
    public int hashCode() {
        // Built from the realm path, table name and row index, so two proxies for the same row
        // hash alike.
        String realmName = b.f().n0();
        String tableName = b.g().c().P();
        long rowIndex = b.g().U();

        // Example: start at 17, then 31 * 17 + the path hash, times 31 plus the table-name hash,
        // times 31 plus the folded index; row index 5 folds to 5 ^ 0 = 5.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves, as Long.hashCode does.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only two proxies of this exact class can be equal, so an unmanaged RealmPointConfig
        // never equals a proxy, even with the same field values.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy aRealmPointConfig = (im_mixbox_magnet_data_db_model_RealmPointConfigRealmProxy)o;

        BaseRealm realm = b.f();
        BaseRealm otherRealm = aRealmPointConfig.b.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as equal; a null path and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies from a frozen and a live realm, or from different versions, are never equal even
        // when they point to the same row.
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = b.g().c().P();
        String otherTableName = aRealmPointConfig.b.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared only after the path, version and table match, since the same
        // index in another table is a different object.
        if (b.g().U() != aRealmPointConfig.b.g().U()) return false;

        return true;
    }
}
