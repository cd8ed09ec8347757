/*
 * Binds RealmGroupConfig objects to rows of a Realm table that has a nullable groupId string
 * primary key and five non-nullable booleans: canJoin, canQuit, canChangeOwner, canShare and
 * canInvite. A managed proxy sends every getter and setter to its row through proxyState, using
 * the column indices kept in RealmGroupConfigColumnInfo, which is resolved from the schema that
 * createExpectedObjectSchemaInfo declares. Data comes in through several static paths. The two
 * JSON readers parse input, copyOrUpdate chooses between copy (a new row built with
 * OsObjectBuilder) and update (overwriting the row found by groupId), and the insert and
 * insertOrUpdate pairs write native columns directly without creating proxies. createDetachedCopy
 * goes the other way and fills a plain unmanaged object from a managed one. Every proxy is built
 * while the thread-local context BaseRealm.q is filled, so callers fill it before the constructor
 * and clear it with a() afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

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
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed instance can be passed anywhere a RealmGroupConfig is
 * expected, while reads and writes go to the row held in proxyState.
 */
public class im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy extends im.mixbox.magnet.data.db.model.RealmGroupConfig
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface {

    /**
     * Holds the native column index for each of the six fields of RealmGroupConfig, resolved once
     * from the schema by column name.
     */
    static final class RealmGroupConfigColumnInfo extends ColumnInfo {
        /**
         * Also serves as pkColumnIndex in every lookup by groupId in the JSON, copy and insert
         * paths.
         */
        long groupIdIndex;
        /**
         * The five boolean indices are read by the getters and setters of the matching fields and
         * copied by d. Any new column needs a field here, a lookup in the schema constructor and a
         * line in d.
         */
        long canJoinIndex;
        long canQuitIndex;
        long canChangeOwnerIndex;
        long canShareIndex;
        long canInviteIndex;

        /**
         * The class name passed to schemaInfo.b must stay the same as SchemaNames.CLASS_NAME and
         * the name given to the schema builder. Each column is looked up with its name given
         * twice, plus the class's schema info.
         */
        RealmGroupConfigColumnInfo(OsSchemaInfo schemaInfo) {
            // Six must match the number of columns looked up below.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGroupConfig");
            this.groupIdIndex = b("groupId", "groupId", objectSchemaInfo);
            this.canJoinIndex = b("canJoin", "canJoin", objectSchemaInfo);
            this.canQuitIndex = b("canQuit", "canQuit", objectSchemaInfo);
            this.canChangeOwnerIndex = b("canChangeOwner", "canChangeOwner", objectSchemaInfo);
            this.canShareIndex = b("canShare", "canShare", objectSchemaInfo);
            this.canInviteIndex = b("canInvite", "canInvite", objectSchemaInfo);
        }

        /**
         * Copy constructor used to make mutable or immutable snapshots. Every index is copied over
         * by d.
         */
        RealmGroupConfigColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // d runs after super(src, mutable), so the new instance starts with exactly the six
            // indices of src.
            d(src, this);
        }

        /**
         * Returns a new instance rather than this, so the snapshot has its own index fields and
         * the mutable flag the caller chose.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmGroupConfigColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing another ColumnInfo subclass fails
            // with ClassCastException. Any index left out of the copy below would stay at the Java
            // default of zero in a new snapshot.
            final RealmGroupConfigColumnInfo src = (RealmGroupConfigColumnInfo) rawSrc;
            final RealmGroupConfigColumnInfo dst = (RealmGroupConfigColumnInfo) rawDst;
            dst.groupIdIndex = src.groupIdIndex;
            dst.canJoinIndex = src.canJoinIndex;
            dst.canQuitIndex = src.canQuitIndex;
            dst.canChangeOwnerIndex = src.canChangeOwnerIndex;
            dst.canShareIndex = src.canShareIndex;
            dst.canInviteIndex = src.canInviteIndex;
        }
    }

    public static final class SchemaNames {
        /**
         * The same literal is used in the column lookup, the schema builder, getSimpleClassName
         * and the toString prefix.
         */
        public static final String CLASS_NAME = "RealmGroupConfig";
    }

    /**
     * Passed as the first argument to every schema builder call below.
     */
    private static final String NO_ALIAS = "";
    /**
     * Null until b() runs. After that it is the only source of column indices for this instance's
     * getters and setters.
     */
    private RealmGroupConfigColumnInfo columnInfo;
    /**
     * Assigned only in b(). Every accessor, and hashCode and equals, go through it, so they all
     * need b() to have run.
     */
    private ProxyState<im.mixbox.magnet.data.db.model.RealmGroupConfig> proxyState;

    /**
     * proxyState has no initializer and is assigned only in b(), so b() must already have run by
     * the time this body calls p(). Otherwise the call throws NullPointerException.
     */
    im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // The proxy state is set up only once. Later calls keep the first binding to a realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Column info and row come from the thread-local context filled by newProxyInstance or by
        // the JSON and copy paths, so b() is only meaningful while that context is set.
        final BaseRealm.h_2 context = BaseRealm.q.get();
        this.columnInfo = (RealmGroupConfigColumnInfo) context.c();
        this.proxyState = new ProxyState<im.mixbox.magnet.data.db.model.RealmGroupConfig>(this);
        // All four values come from the same context that supplied columnInfo, so the row, realm
        // and column indices this proxy uses always come from the same setup.
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        // Reads also check the owning Realm's state first, so a stale or wrong-thread access fails
        // before reading the row.
        proxyState.f().p();
        // Only this getter can return null. groupId is the nullable column, and the JSON, copy and
        // insert paths all have a null branch for it.
        return (java.lang.String) proxyState.g().P(columnInfo.groupIdIndex);
    }

    public void realmSet$groupId(String value) {
        // While the object is still being built, a preset primary key value is ignored. On a live
        // object the key is immutable and always throws.
        if (proxyState.i()) {
            // default value of the primary key field if defined should be ignored
            return;
        }
        // p is called before the throw, in the same order as in the other setters, so the same
        // state check runs even though nothing is written.
        proxyState.f().p();
        throw new io.realm.exceptions.RealmException("Primary key field 'groupId' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canJoin() {
        proxyState.f().p();
        // The other four boolean getters follow the same pattern and differ only in the column
        // index.
        return (boolean) proxyState.g().D(columnInfo.canJoinIndex);
    }

    public void realmSet$canJoin(boolean value) {
        // During creation, a default value is written only when proxyState.d() allows it.
        // Otherwise the write is dropped and the builder's value stands.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // The trailing true marks this write as a default value on the table row.
            row.c().m0(columnInfo.canJoinIndex, row.U(), value, true);
            return;
        }
        // Outside creation, every write first checks the owning Realm's state before touching the
        // row.
        proxyState.f().p();
        // Unlike the creation branch, this write passes no trailing flag. It targets the row
        // already bound in b().
        proxyState.g().y(columnInfo.canJoinIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canQuit() {
        proxyState.f().p();
        return (boolean) proxyState.g().D(columnInfo.canQuitIndex);
    }

    /**
     * Follows the same logic as realmSet$canJoin. During creation the value is dropped unless d()
     * allows it, and then it is written as a default to canQuitIndex. Otherwise the state is
     * checked and the value is written.
     */
    public void realmSet$canQuit(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canQuitIndex, row.U(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().y(columnInfo.canQuitIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canChangeOwner() {
        proxyState.f().p();
        return (boolean) proxyState.g().D(columnInfo.canChangeOwnerIndex);
    }

    /**
     * Same creation and live branches as the other boolean setters, writing to
     * canChangeOwnerIndex.
     */
    public void realmSet$canChangeOwner(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canChangeOwnerIndex, row.U(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().y(columnInfo.canChangeOwnerIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canShare() {
        proxyState.f().p();
        return (boolean) proxyState.g().D(columnInfo.canShareIndex);
    }

    /**
     * Same creation and live branches as the other boolean setters, writing to canShareIndex.
     */
    public void realmSet$canShare(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canShareIndex, row.U(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().y(columnInfo.canShareIndex, value);
    }

    @SuppressWarnings("cast")
    public boolean realmGet$canInvite() {
        proxyState.f().p();
        return (boolean) proxyState.g().D(columnInfo.canInviteIndex);
    }

    /**
     * Same creation and live branches as the other boolean setters, writing to canInviteIndex.
     */
    public void realmSet$canInvite(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().m0(columnInfo.canInviteIndex, row.U(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().y(columnInfo.canInviteIndex, value);
    }

    /**
     * Returns the table name literal rather than getClass().getSimpleName(), which for this class
     * would be the proxy's own name.
     */
    public static String getSimpleClassName() {
        return "RealmGroupConfig";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares six properties and no computed ones. The counts must match the property lines
        // below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmGroupConfig", false, 6, 0);
        // groupId is the primary key string column. The booleans are declared non-nullable, which
        // is why JSON null is rejected for them.
        builder.d(NO_ALIAS, "groupId", RealmFieldType.STRING, true, false, false);
        builder.d(NO_ALIAS, "canJoin", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "canQuit", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "canChangeOwner", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "canShare", RealmFieldType.BOOLEAN, false, false, true);
        builder.d(NO_ALIAS, "canInvite", RealmFieldType.BOOLEAN, false, false, true);
        // g builds the schema info once. The result is kept in expectedObjectSchemaInfo and never
        // rebuilt.
        return builder.g();
    }

    /**
     * Initialized when the class is loaded, so createExpectedObjectSchemaInfo runs once for the
     * life of the class.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();;

    /**
     * Every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Makes a new column info on each call, with its indices resolved from the schemaInfo given,
     * not from any earlier instance.
     */
    public static RealmGroupConfigColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGroupConfigColumnInfo(schemaInfo);
    }

    /**
     * Always returns a managed object. It is either a fresh proxy on an existing row (update mode
     * with a matching groupId) or a new row from y2. The booleans are then written through the
     * proxy setters, so the creation-time and live rules of those setters apply.
     */
    @SuppressWarnings("cast")
    public static im.mixbox.magnet.data.db.model.RealmGroupConfig createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty, so y2 is never told to leave any field out.
        final java.util.List<String> excludeFields = Collections.<String> emptyList();
        im.mixbox.magnet.data.db.model.RealmGroupConfig obj = null;
        // With update set, an existing row with the same groupId is reused and only the fields
        // present in the JSON are overwritten. Absent fields keep their stored values.
        if (update) {
            Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
            // Takes the key column index from the realm's column info for this class rather than
            // from a caller, since this method is not given a RealmGroupConfigColumnInfo.
            long pkColumnIndex = ((RealmGroupConfigColumnInfo) realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class)).groupIdIndex;
            long rowIndex;
            // JSON null for groupId looks up the row whose key is null. A missing key falls here
            // too, because isNull is true for absent names, and then fails further down.
            if (json.isNull("groupId")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                // For {"groupId":"g1"}, this finds the row keyed "g1". If there is none, rowIndex
                // is -1 and obj stays null, so the create branch below runs even though update was
                // requested.
                rowIndex = table.w(pkColumnIndex, json.getString("groupId"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.h_2 objectContext = BaseRealm.q.get();
                try {
                    // The context is filled before the constructor so that b() binds the new proxy
                    // to the row found above. The finally block clears it even if construction
                    // throws.
                    objectContext.g(realm, table.U(rowIndex), realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class), false, Collections.<String> emptyList());
                    obj = new io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        if (obj == null) {
            // Creating a row needs the primary key up front. JSON with no groupId at all is
            // rejected, while an explicit null is accepted as the key.
            if (json.has("groupId")) {
                if (json.isNull("groupId")) {
                    obj = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy) realm.y2(im.mixbox.magnet.data.db.model.RealmGroupConfig.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy) realm.y2(im.mixbox.magnet.data.db.model.RealmGroupConfig.class, json.getString("groupId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
            }
        }
        // Every branch above either leaves a proxy in obj or throws, so this cast always succeeds.
        final io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface objProxy = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) obj;
        // Each boolean is optional: if absent it keeps its current or default value, but an
        // explicit null is rejected because the column is non-nullable.
        if (json.has("canJoin")) {
            if (json.isNull("canJoin")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
            } else {
                // getBoolean also accepts the strings "true" and "false" in any case, and throws
                // JSONException for other values such as 1.
                objProxy.realmSet$canJoin((boolean) json.getBoolean("canJoin"));
            }
        }
        // The five checks run in a fixed order. With both canQuit and canInvite null, the canQuit
        // error is the one reported, and canJoin, if present, has already been written.
        if (json.has("canQuit")) {
            if (json.isNull("canQuit")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canQuit' to null.");
            } else {
                objProxy.realmSet$canQuit((boolean) json.getBoolean("canQuit"));
            }
        }
        if (json.has("canChangeOwner")) {
            if (json.isNull("canChangeOwner")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOwner' to null.");
            } else {
                objProxy.realmSet$canChangeOwner((boolean) json.getBoolean("canChangeOwner"));
            }
        }
        if (json.has("canShare")) {
            if (json.isNull("canShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canShare' to null.");
            } else {
                objProxy.realmSet$canShare((boolean) json.getBoolean("canShare"));
            }
        }
        if (json.has("canInvite")) {
            if (json.isNull("canInvite")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
            } else {
                objProxy.realmSet$canInvite((boolean) json.getBoolean("canInvite"));
            }
        }
        // In update mode this is a new proxy for the stored row, never an object supplied by the
        // caller.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static im.mixbox.magnet.data.db.model.RealmGroupConfig createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The stream is parsed into an unmanaged object first and only copied into the Realm at
        // the end, so a parse failure leaves nothing written.
        final im.mixbox.magnet.data.db.model.RealmGroupConfig obj = new im.mixbox.magnet.data.db.model.RealmGroupConfig();
        final io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface objProxy = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) obj;
        // beginObject throws if the reader is not at the start of an object, before any field is
        // read.
        reader.beginObject();
        boolean foundPrimaryKey = false;
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("groupId")) {
                // A null token still has to be consumed with skipValue so that the reader stays in
                // step with the next name.
                if (reader.peek() != JsonToken.NULL) {
                    // obj is a plain model instance, so this call never reaches the proxy's
                    // primary key rule. nextString also accepts a number token and returns its
                    // text, so a groupId of 42 becomes "42".
                    objProxy.realmSet$groupId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    // Recording null still counts as finding the key, so {"groupId":null} passes
                    // the check after the loop.
                    objProxy.realmSet$groupId((java.lang.String) null);
                }
                foundPrimaryKey = true;
            } else if (name.equals("canJoin")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so that the reader is left at a
                    // consistent position for the caller.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canJoin' to null.");
                } else {
                    // nextBoolean accepts only a JSON boolean token. A quoted "true" throws here,
                    // whereas the JSONObject path accepts it.
                    objProxy.realmSet$canJoin((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canQuit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canQuit' to null.");
                } else {
                    objProxy.realmSet$canQuit((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canChangeOwner")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canChangeOwner' to null.");
                } else {
                    objProxy.realmSet$canChangeOwner((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canShare' to null.");
                } else {
                    objProxy.realmSet$canShare((boolean) reader.nextBoolean());
                }
            } else if (name.equals("canInvite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'canInvite' to null.");
                } else {
                    objProxy.realmSet$canInvite((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped, not rejected, so extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader is left positioned after this object for any
        // caller that reads on.
        reader.endObject();
        // groupId is checked only after the whole object is read, since JSON names can come in any
        // order.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
        }
        // For {"groupId":"g1","canJoin":true}, obj reaches O1 with groupId "g1" and canJoin true.
        // Fields missing from the JSON keep whatever the model constructor gave them.
        return realm.O1(obj);
    }

    public static im.mixbox.magnet.data.db.model.RealmGroupConfig copyOrUpdate(Realm realm, RealmGroupConfigColumnInfo columnInfo, im.mixbox.magnet.data.db.model.RealmGroupConfig object, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed proxies enter this block. Unmanaged objects, frozen objects and
        // proxies without a realm go straight to the cache check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            // Copying across thread-bound instances is refused outright. Only the same thread
            // reaches the same-path check below.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in a Realm with the same path is returned as is, with no copy and
            // no cache entry.
            if (otherRealm.n0().equals(realm.n0())) {
                return object;
            }
        }
        // Fetched before the cache check but used only when an existing row is wrapped in a new
        // proxy.
        final BaseRealm.h_2 objectContext = BaseRealm.q.get();
        // The cache maps source objects to the proxies made in this pass. A source seen twice, or
        // through a cycle, always yields the same managed proxy.
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (im.mixbox.magnet.data.db.model.RealmGroupConfig) cachedRealmObject;
        }

        im.mixbox.magnet.data.db.model.RealmGroupConfig realmObject = null;
        // The update path is taken only when a row with the same groupId exists. A missing row
        // drops to copy(), and the original update flag is still passed along.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
            long pkColumnIndex = columnInfo.groupIdIndex;
            // Read through the model getter, so an unmanaged object gives its field value and a
            // proxy from another Realm gives its stored key.
            String value = object.realmGet$groupId();
            long rowIndex;
            // A null groupId is a valid key here: the lookup searches for the row whose key is
            // null.
            if (value == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                // For key "g1" with no such row, rowIndex is -1, canUpdate becomes false, and copy
                // creates a new row instead.
                rowIndex = table.w(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy();
                    // The new proxy is cached before update() runs, so nested references back to
                    // this object resolve to it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // The thread-local object context must be cleared even if building the proxy
                    // throws, otherwise the next proxy made on this thread would reuse stale row
                    // data.
                    objectContext.a();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update() writes every field of newObject over the existing row via builder.q3 and
            // returns the proxy found above, not a new one.
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Repeats the cache check so that a direct call to copy also reuses a proxy made earlier in
     * the same pass rather than adding a second row.
     */
    public static im.mixbox.magnet.data.db.model.RealmGroupConfig copy(Realm realm, RealmGroupConfigColumnInfo columnInfo, im.mixbox.magnet.data.db.model.RealmGroupConfig newObject, boolean update, java.util.Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (im.mixbox.magnet.data.db.model.RealmGroupConfig) realmObject;
        }
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes to the builder along with the five boolean values. None of them is applied
        // until n3 runs below.
        builder.f3(columnInfo.groupIdIndex, newObject.realmGet$groupId());
        builder.C0(columnInfo.canJoinIndex, newObject.realmGet$canJoin());
        builder.C0(columnInfo.canQuitIndex, newObject.realmGet$canQuit());
        builder.C0(columnInfo.canChangeOwnerIndex, newObject.realmGet$canChangeOwner());
        builder.C0(columnInfo.canShareIndex, newObject.realmGet$canShare());
        builder.C0(columnInfo.canInviteIndex, newObject.realmGet$canInvite());
        // builder.n3 creates the row from the values collected above, and the managed proxy is
        // bound to that row.
        im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy managedCopy = newProxyInstance(realm, builder.n3());
        // From now on, any lookup of newObject in this pass returns managedCopy.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    public static long insert(Realm realm, im.mixbox.magnet.data.db.model.RealmGroupConfig object, java.util.Map<RealmModel,Long> cache) {
        // A managed, non-frozen object that already lives in a Realm with the same path already
        // has a row, and its row index is returned unchanged. Frozen objects and objects from
        // other paths fall through and are written as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupConfigColumnInfo columnInfo = (RealmGroupConfigColumnInfo) realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long pkColumnIndex = columnInfo.groupIdIndex;
        long rowIndex;
        // Read through the interface, so both plain models and proxies from other paths supply
        // their current key.
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$groupId();
        if (primaryKeyValue == null) {
            // With key "g1" and no matching row, rowIndex is -1 and a new row keyed "g1" is
            // created below.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A new row is created with its primary key already set, because groupId cannot be
            // written after creation (see realmSet$groupId).
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The row for this primary key already exists, so plain insert hands the key to
            // Table.B0 instead of writing over the row. insertOrUpdate has no such branch and
            // overwrites the row in place.
            Table.B0(primaryKeyValue);
        }
        // The object is cached before its fields are written, so the cache holds its row index
        // even if a later native write throws.
        cache.put(object, rowIndex);
        // Every boolean write in the insert paths passes false as the last argument, whereas the
        // creation-time setters pass true.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canJoin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canQuitIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canQuit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOwnerIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canChangeOwner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canShareIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canShare(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canInvite(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        // The table, native pointer and column info are fetched once and reused for every object
        // the iterator yields.
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupConfigColumnInfo columnInfo = (RealmGroupConfigColumnInfo) realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long pkColumnIndex = columnInfo.groupIdIndex;
        im.mixbox.magnet.data.db.model.RealmGroupConfig object = null;
        while (objects.hasNext()) {
            object = (im.mixbox.magnet.data.db.model.RealmGroupConfig) objects.next();
            // Objects already in the cache were written earlier in this batch or an earlier call,
            // so they are skipped. This keeps a duplicate in the iterator from being written
            // twice.
            if(!cache.containsKey(object)) {
                // An object already managed by this same Realm path only records its existing row
                // index; nothing is copied.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().U());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$groupId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // For two distinct objects that both have groupId "g1" in one batch, the first
                // creates the row and the second finds it and takes the B0 branch.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.B0(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canJoin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canQuitIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canQuit(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOwnerIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canChangeOwner(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canShareIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canShare(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canInvite(), false);
            }
        }
    }

    /**
     * Uses the same early return and key lookup as the single insert. The difference is that a
     * found row is kept and written over.
     */
    public static long insertOrUpdate(Realm realm, im.mixbox.magnet.data.db.model.RealmGroupConfig object, java.util.Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).a().f() != null
                && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupConfigColumnInfo columnInfo = (RealmGroupConfigColumnInfo) realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long pkColumnIndex = columnInfo.groupIdIndex;
        long rowIndex;
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$groupId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // insertOrUpdate reuses an existing row with the same groupId and overwrites all five
            // booleans. A repeated key updates the row rather than failing.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The booleans are written whether the row is new or existing, so the row always ends with
        // this object's five values.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canJoin(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canQuitIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canQuit(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOwnerIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canChangeOwner(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canShareIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canShare(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canInvite(), false);
        return rowIndex;
    }

    /**
     * Same loop as the batch insert, except that a found row is reused. Two objects with groupId
     * "g1" in one batch leave the row holding the second object's booleans.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, java.util.Map<RealmModel,Long> cache) {
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupConfigColumnInfo columnInfo = (RealmGroupConfigColumnInfo) realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        long pkColumnIndex = columnInfo.groupIdIndex;
        im.mixbox.magnet.data.db.model.RealmGroupConfig object = null;
        while (objects.hasNext()) {
            object = (im.mixbox.magnet.data.db.model.RealmGroupConfig) objects.next();
            // The cache check skips both objects handled earlier in this call and any the caller
            // placed in the map beforehand.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().U());
                    continue;
                }
                long rowIndex;
                String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$groupId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canJoinIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canJoin(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canQuitIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canQuit(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canChangeOwnerIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canChangeOwner(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canShareIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canShare(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.canInviteIndex, rowIndex, ((im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) object).realmGet$canInvite(), false);
            }
        }
    }

    public static im.mixbox.magnet.data.db.model.RealmGroupConfig createDetachedCopy(im.mixbox.magnet.data.db.model.RealmGroupConfig realmObject, int currentDepth, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Objects deeper than maxDepth, or null references, come back as null in the detached
        // graph.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so a source reached twice in one graph maps to
        // one unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        im.mixbox.magnet.data.db.model.RealmGroupConfig unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new im.mixbox.magnet.data.db.model.RealmGroupConfig();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (im.mixbox.magnet.data.db.model.RealmGroupConfig)cachedObject.b;
            }
            unmanagedObject = (im.mixbox.magnet.data.db.model.RealmGroupConfig)cachedObject.b;
            // If a copy was first made at depth 2 and the same source is met again at depth 1,
            // that copy is reused, its depth is set to 1 and its fields are refilled. If met again
            // at depth 3, it is returned unchanged.
            cachedObject.a = currentDepth;
        }
        // the source is expected to be a managed object
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface unmanagedCopy = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) unmanagedObject;
        io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface realmSource = (io.realm.im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxyInterface) realmObject;
        // Setting groupId on an unmanaged copy goes to the plain model field, so the primary key
        // rule for managed proxies does not apply.
        unmanagedCopy.realmSet$groupId(realmSource.realmGet$groupId());
        unmanagedCopy.realmSet$canJoin(realmSource.realmGet$canJoin());
        unmanagedCopy.realmSet$canQuit(realmSource.realmGet$canQuit());
        unmanagedCopy.realmSet$canChangeOwner(realmSource.realmGet$canChangeOwner());
        unmanagedCopy.realmSet$canShare(realmSource.realmGet$canShare());
        unmanagedCopy.realmSet$canInvite(realmSource.realmGet$canInvite());

        // Returns the same instance that is held in the cache, so other references to this source
        // in the detached graph point to this copy.
        return unmanagedObject;
    }

    /**
     * Used by copy with the row that builder.n3 returns. The proxy made here is bound to that row
     * for its lifetime.
     */
    static im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.h_2 objectContext = BaseRealm.q.get();
        // The proxy constructor and b() read the realm, row and column info from this thread-local
        // context, so it has to be filled before new im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy() and cleared right after.
        objectContext.g(realm, row, realm.o0().j(im.mixbox.magnet.data.db.model.RealmGroupConfig.class), false, Collections.<String>emptyList());
        im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy proxy = new im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * realmObject is only returned. Every written value, including the groupId given to f3, comes
     * from newObject.
     */
    static im.mixbox.magnet.data.db.model.RealmGroupConfig update(Realm realm, RealmGroupConfigColumnInfo columnInfo, im.mixbox.magnet.data.db.model.RealmGroupConfig realmObject, im.mixbox.magnet.data.db.model.RealmGroupConfig newObject, java.util.Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmGroupConfig.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.groupIdIndex, newObject.realmGet$groupId());
        builder.C0(columnInfo.canJoinIndex, newObject.realmGet$canJoin());
        builder.C0(columnInfo.canQuitIndex, newObject.realmGet$canQuit());
        builder.C0(columnInfo.canChangeOwnerIndex, newObject.realmGet$canChangeOwner());
        builder.C0(columnInfo.canShareIndex, newObject.realmGet$canShare());
        builder.C0(columnInfo.canInviteIndex, newObject.realmGet$canInvite());
        builder.q3();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its row, which would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For groupId "g1" with all flags false, the result is RealmGroupConfig =
        // proxy[{groupId:g1},{canJoin:false},{canQuit:false},{canChangeOwner:false},{canShare:false},{canInvite:false}].
        StringBuilder stringBuilder = new StringBuilder("RealmGroupConfig = proxy[");
        stringBuilder.append("{groupId:");
        // groupId may be null, so it is printed as the text null.
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canJoin:");
        stringBuilder.append(realmGet$canJoin());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canQuit:");
        stringBuilder.append(realmGet$canQuit());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canChangeOwner:");
        stringBuilder.append(realmGet$canChangeOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canShare:");
        stringBuilder.append(realmGet$canShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{canInvite:");
        stringBuilder.append(realmGet$canInvite());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> a() {
        // Returns the field itself, which is null if b() never ran on this instance.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row index, the same identity as equals. Two
        // proxies for one row therefore hash alike.
        String realmName = proxyState.f().n0();
        // Uses the same proxyState.g().c().P() chain as equals, so the two methods agree on what
        // counts as the table.
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into 32 bits. For example, row 5 hashes as 5, and row
        // 2^32 as 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact runtime classes, so a plain RealmGroupConfig is never equal to a proxy,
        // even with the same values.
        if (o == null || getClass() != o.getClass()) return false;
        im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy aRealmGroupConfig = (im_mixbox_magnet_data_db_model_RealmGroupConfigRealmProxy)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aRealmGroupConfig.proxyState.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // A null path equals only another null path, and any path mismatch returns false before
        // the realms are compared further.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies are equal only when they share a path, the same y0 flag, the same version and
        // the same table row. Field values are never compared.
        if (realm.y0() != otherRealm.y0()) return false;
        // Objects from the same file at different versions are not equal, even when they point to
        // the same row.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmGroupConfig.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last. Two separate proxy instances on the same row, table, path and version are
        // equal.
        if (proxyState.g().U() != aRealmGroupConfig.proxyState.g().U()) return false;

        return true;
    }
}
