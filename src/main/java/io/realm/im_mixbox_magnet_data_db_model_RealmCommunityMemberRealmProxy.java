/*
 * Maps the RealmCommunityMember model onto one Realm table with seven columns (a string primary
 * key, four nullable strings and two ints) and moves data between that table and plain objects.
 * The nested column-info class resolves each property name to a column key once. The instance
 * getters and setters read and write the bound row through those keys. The static methods build or
 * refresh rows from a JSONObject, a JsonReader stream or an unmanaged object, write rows straight
 * to the table in bulk, and copy rows back out. Every import path finds the row by primaryKey
 * first, so each key value maps to at most one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmCommunityMember;

import io.realm.exceptions.RealmException;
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
 * A class representing the Realm Class "RealmCommunityMember".
 */
public class im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy extends RealmCommunityMember
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxyInterface {

    /**
     * Holds the column key for each of the seven properties, so accessors can index the row by key
     * instead of looking names up on every access.
     */
    static final class RealmCommunityMemberColumnInfo extends ColumnInfo {
        /**
         * Each key is filled by the constructor below from the schema entry of the same name; the
         * copy paths move all seven at once through d().
         */
        long primaryKeyColKey;
        long communityIdColKey;
        long userIdColKey;
        long integerIdColKey;
        long nicknameColKey;
        long genderColKey;
        long introColKey;

        /**
         * Resolves every key from the "RealmCommunityMember" entry of the given schema; the names
         * passed here must match the property names registered in createExpectedObjectSchemaInfo.
         */
        RealmCommunityMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // Seven is the number of keys resolved below; adding a field means raising this count,
            // adding a key here and copying it in d().
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmCommunityMember");
            this.primaryKeyColKey = b("primaryKey", "primaryKey", objectSchemaInfo);
            this.communityIdColKey = b("communityId", "communityId", objectSchemaInfo);
            this.userIdColKey = b("userId", "userId", objectSchemaInfo);
            this.integerIdColKey = b("integerId", "integerId", objectSchemaInfo);
            this.nicknameColKey = b("nickname", "nickname", objectSchemaInfo);
            this.genderColKey = b("gender", "gender", objectSchemaInfo);
            this.introColKey = b("intro", "intro", objectSchemaInfo);
        }

        /**
         * Copy constructor: the superclass receives src and mutable, then d() copies the seven
         * keys from src into this instance.
         */
        RealmCommunityMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Produces a copy of this info through the copy constructor, passing mutable along
         * unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmCommunityMemberColumnInfo(this, mutable);
        }

        /**
         * Copies every column key field by field; a key left out here would keep its default of 0
         * in the copy and point accessors at the wrong column.
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmCommunityMemberColumnInfo src = (RealmCommunityMemberColumnInfo) rawSrc;
            final RealmCommunityMemberColumnInfo dst = (RealmCommunityMemberColumnInfo) rawDst;
            dst.primaryKeyColKey = src.primaryKeyColKey;
            dst.communityIdColKey = src.communityIdColKey;
            dst.userIdColKey = src.userIdColKey;
            dst.integerIdColKey = src.integerIdColKey;
            dst.nicknameColKey = src.nicknameColKey;
            dst.genderColKey = src.genderColKey;
            dst.introColKey = src.introColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned as-is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by b(), from the context current when the proxy is bound; every accessor uses it to
     * find its column.
     */
    private RealmCommunityMemberColumnInfo columnInfo;
    /**
     * Stays null until b() runs; the getters, setters, hashCode and equals all dereference it.
     */
    private ProxyState<RealmCommunityMember> proxyState;

    im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy() {
        proxyState.p();
    }

    /**
     * Binds this proxy to the Realm, row and settings held by the thread's RealmObjectContext from
     * BaseRealm.q; the early return keeps the first binding if it is called again, so a later
     * context cannot rebind a live proxy.
     */
    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext realmObjectContext = io.realm.BaseRealm.q.get();
        columnInfo = (RealmCommunityMemberColumnInfo) realmObjectContext.c();
        proxyState = new ProxyState<>(this);
        proxyState.r(realmObjectContext.e());
        proxyState.s(realmObjectContext.f());
        proxyState.o(realmObjectContext.b());
        proxyState.q(realmObjectContext.d());
    }

    /**
     * Exposes the binding state; the static helpers use it to reach another proxy's Realm and row
     * key.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Each getter reads its column of the bound row by key, so the value always reflects the
     * database and is never cached on the object.
     */
    @Override
    public String realmGet$primaryKey() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.primaryKeyColKey);
    }

    /**
     * Once construction is over the call always throws, whatever the value, so a row's primary key
     * can only be set while the row is created.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        // Setting the primary key is only ignored while the object is under construction
        if (!proxyState.i()) {
            proxyState.f().p();
            throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
        }
    }

    @Override
    public String realmGet$communityId() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.communityIdColKey);
    }

    /**
     * Has two write paths: during construction it writes through the row's table with the row key,
     * otherwise it writes to the row itself.
     */
    @Override
    public void realmSet$communityId(String value) {
        if (proxyState.i()) {
            // During construction this setter returns without writing unless proxyState.d() is
            // true.
            if (!proxyState.d()) {
                return;
            }
            // Null and non-null values take different table calls, since the string call carries a
            // value and the null call only a column and row key.
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.communityIdColKey, row.U(), true);
            } else {
                row.c().y0(columnInfo.communityIdColKey, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        // Outside construction null also goes through its own row call, so assigning null clears
        // the column rather than storing a text value.
        if (value == null) {
            proxyState.g().m(columnInfo.communityIdColKey);
        } else {
            proxyState.g().a(columnInfo.communityIdColKey, value);
        }
    }

    @Override
    public String realmGet$userId() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.userIdColKey);
    }

    /**
     * Same two write paths and null handling as the communityId setter, applied to the userId
     * column.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.userIdColKey, row.U(), true);
            } else {
                row.c().y0(columnInfo.userIdColKey, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.userIdColKey);
        } else {
            proxyState.g().a(columnInfo.userIdColKey, value);
        }
    }

    /**
     * The column is read as a long and narrowed to int; a stored 4294967297 would come back as 1,
     * since only the low 32 bits survive the cast.
     */
    @Override
    public int realmGet$integerId() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.integerIdColKey);
    }

    /**
     * The int widens to long for the column; there is no null case because the field is a
     * primitive.
     */
    @Override
    public void realmSet$integerId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().u0(columnInfo.integerIdColKey, row.U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.integerIdColKey, value);
        }
    }

    /**
     * Reads nickname from its column of the bound row, returning whatever string or null is stored
     * there.
     */
    @Override
    public String realmGet$nickname() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.nicknameColKey);
    }

    /**
     * Same two write paths and null handling as the communityId setter, applied to the nickname
     * column.
     */
    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.nicknameColKey, row.U(), true);
            } else {
                row.c().y0(columnInfo.nicknameColKey, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.nicknameColKey);
        } else {
            proxyState.g().a(columnInfo.nicknameColKey, value);
        }
    }

    /**
     * Same narrowing as the integerId getter, applied to the gender column.
     */
    @Override
    public int realmGet$gender() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.genderColKey);
    }

    /**
     * Same paths as the integerId setter, applied to the gender column.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().u0(columnInfo.genderColKey, row.U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.genderColKey, value);
        }
    }

    /**
     * Reads intro from its column of the bound row, returning whatever string or null is stored
     * there.
     */
    @Override
    public String realmGet$intro() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.introColKey);
    }

    /**
     * Same two write paths and null handling as the communityId setter, applied to the intro
     * column.
     */
    @Override
    public void realmSet$intro(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.introColKey, row.U(), true);
            } else {
                row.c().y0(columnInfo.introColKey, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.introColKey);
        } else {
            proxyState.g().a(columnInfo.introColKey, value);
        }
    }

    /**
     * Declares the seven properties in the same order the column info resolves them; only
     * primaryKey has the first flag set, matching its role as the lookup key everywhere else in
     * this class.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "RealmCommunityMember", false, 7, 0);
        builder.d(NO_ALIAS, "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.d(NO_ALIAS, "communityId", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "userId", RealmFieldType.STRING, false, false, false);
        // The two INTEGER properties differ from the strings in the last flag, and they are the
        // same two fields that both JSON readers refuse to set to null.
        builder.d(NO_ALIAS, "integerId", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "nickname", RealmFieldType.STRING, false, false, false);
        builder.d(NO_ALIAS, "gender", RealmFieldType.INTEGER, false, false, true);
        builder.d(NO_ALIAS, "intro", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    /**
     * Returns the instance built at class load, so every caller shares one schema object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh column info from the given schema on each call.
     */
    public static RealmCommunityMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmCommunityMemberColumnInfo(schemaInfo);
    }

    /**
     * Gives the same model name used for the schema entry and the column lookup.
     */
    public static String getSimpleClassName() {
        return "RealmCommunityMember";
    }

    /**
     * Holds the model name as a compile-time constant string.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "RealmCommunityMember";
    }

    /**
     * Finds or obtains the object for the JSON primary key, then copies each field present in the
     * JSON onto it through the setters; fields missing from the JSON are left unchanged, which
     * gives partial updates when update is true.
     */
    public static RealmCommunityMember createOrUpdateUsingJsonObject(Realm realm,
            JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmCommunityMember obj = null;
        if (update) {
            final Table table = realm.h3(RealmCommunityMember.class);
            final RealmCommunityMemberColumnInfo columnInfo = (RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
            final long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey;
            // JSONObject.isNull is also true when the key is absent, so with update true and no
            // primaryKey field the lookup targets the row whose key is null.
            if (json.isNull("primaryKey")) {
                objKey = table.u(pkColumnKey);
            } else {
                objKey = table.w(pkColumnKey, json.getString("primaryKey"));
            }
            // -1 means no row has this primary key
            if (objKey != -1L) {
                // The proxy is constructed between g() and a() on the RealmObjectContext that b()
                // reads from; the finally block runs a() even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
                try {
                    objectContext.g(realm, table.U(objKey), realm.o0().j(RealmCommunityMember.class), false, Collections.<String> emptyList());
                    obj = new im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; only here is a missing primaryKey an
        // error, since an update that matched a row has already left this block.
        if (obj == null) {
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy) realm.y2(RealmCommunityMember.class, null, true, excludeFields);
                } else {
                    obj = (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy) realm.y2(RealmCommunityMember.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                // For example, {"nickname":"x"} with update false fails here before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        if (json.has("communityId")) {
            if (json.isNull("communityId")) {
                obj.realmSet$communityId(null);
            } else {
                obj.realmSet$communityId(json.getString("communityId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId(json.getString("userId"));
            }
        }
        // The field order matters when something fails: a null integerId throws after communityId
        // and userId have already been applied to obj.
        if (json.has("integerId")) {
            if (json.isNull("integerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'integerId' to null.");
            } else {
                // JSONObject.getInt coerces values, so "7" and 7.9 both give 7.
                obj.realmSet$integerId(json.getInt("integerId"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname(json.getString("nickname"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                obj.realmSet$gender(json.getInt("gender"));
            }
        }
        if (json.has("intro")) {
            if (json.isNull("intro")) {
                obj.realmSet$intro(null);
            } else {
                obj.realmSet$intro(json.getString("intro"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged RealmCommunityMember and hands it to realm.O1 only
     * after the whole object has been consumed; the primary key is checked only at the end.
     */
    @TargetApi(11)
    public static RealmCommunityMember createUsingJsonStream(Realm realm,
            JsonReader reader) throws IOException {
        final RealmCommunityMember obj = new RealmCommunityMember();
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("primaryKey")) {
                // A null token is skipped before the null is assigned, so the reader moves past it
                // and the next nextName call stays aligned.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$primaryKey(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$primaryKey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("communityId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$communityId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$communityId(null);
                }
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("integerId")) {
                // JsonReader.nextInt also accepts a numeric string such as "12", and throws when
                // the value does not fit exactly in an int, such as 1.5.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$integerId(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'integerId' to null.");
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nickname(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gender(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                }
            } else if (name.equals("intro")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$intro(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$intro(null);
                }
            } else {
                // Unknown names have their whole value skipped, nested objects included, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The flag is set even for an explicit null, so {"primaryKey":null} passes this check
        // while an object without the name fails.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.O1(obj);
    }

    /**
     * Returns a live proxy of the same Realm unchanged; otherwise, if update is true and a row
     * with the same primary key exists, overwrites that row, and in all other cases copies the
     * object into a new row.
     */
    public static RealmCommunityMember copyOrUpdate(Realm realm, RealmCommunityMemberColumnInfo columnInfo, RealmCommunityMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are treated as plain values to copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy otherProxy = (RealmObjectProxy) object;
            if (otherProxy.a().f() != null) {
                BaseRealm otherRealm = otherProxy.a().f();
                // The proxy's Realm and this Realm must agree on the b field; when they differ the
                // method throws with the message below.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Objects already in the Realm at this path need no copy.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The cache maps source objects to results already produced in this operation, so one
        // source passed twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmCommunityMember) cachedRealmObject;
        }

        RealmCommunityMember realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(RealmCommunityMember.class);
            long pkColumnKey = columnInfo.primaryKeyColKey;
            long objKey;
            String value = object.realmGet$primaryKey();
            if (value == null) {
                objKey = table.u(pkColumnKey);
            } else {
                objKey = table.w(pkColumnKey, value);
            }
            // No matching row, so the method falls back to copy even though the caller asked for
            // an update.
            if (objKey == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built between g() and a() on the same context b() reads from,
                    // and it is cached before update runs.
                    objectContext.g(realm, table.U(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // copy receives the original update flag, not canUpdate.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the row from all seven getters of newObject, including null strings, then wraps the
     * result in a proxy and caches it under newObject.
     */
    public static RealmCommunityMember copy(Realm realm, RealmCommunityMemberColumnInfo columnInfo, RealmCommunityMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmCommunityMember) cachedRealmObject;
        }

        final Table table = realm.h3(RealmCommunityMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key goes into the builder together with the other columns, so the row starts
        // out with its key.
        builder.f3(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.f3(columnInfo.communityIdColKey, newObject.realmGet$communityId());
        builder.f3(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.Z1(columnInfo.integerIdColKey, newObject.realmGet$integerId());
        builder.f3(columnInfo.nicknameColKey, newObject.realmGet$nickname());
        builder.Z1(columnInfo.genderColKey, newObject.realmGet$gender());
        builder.f3(columnInfo.introColKey, newObject.realmGet$intro());
        // The proxy is bound to the row returned by builder.n3 through newProxyInstance.
        im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy realmObject = newProxyInstance(realm, builder.n3());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes the object straight to the table without building a proxy and returns its row key; a
     * null string field is skipped, so the column keeps whatever value the row already holds.
     */
    public static long insert(Realm realm, RealmCommunityMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An unfrozen proxy already stored in a Realm at this path is not written again; its
            // existing row key is returned.
            if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                return objProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmCommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityMemberColumnInfo columnInfo = (RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long objKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // A row is created only when no row holds this key; when one does, Table.B0 receives the
        // key value instead.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // Cached before the field writes, so the caller's map links the object to its row key even
        // while the columns are being filled.
        cache.put(object, objKey);
        String realmGet$communityId = object.realmGet$communityId();
        // For example, a row with communityId "c1" and an object whose communityId is null leaves
        // "c1" in place here, whereas insertOrUpdate would clear it.
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdColKey, objKey, realmGet$communityId, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        }
        // Int columns are always written, since a primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.integerIdColKey, objKey, object.realmGet$integerId(), false);
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, objKey, object.realmGet$gender(), false);
        String realmGet$intro = object.realmGet$intro();
        if (realmGet$intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introColKey, objKey, realmGet$intro, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert: the table, its native pointer and the column info are fetched once and
     * reused for every object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmCommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityMemberColumnInfo columnInfo = (RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmCommunityMember object = null;
        while (objects.hasNext()) {
            object = (RealmCommunityMember) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator or one
            // handled earlier by the caller is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of the same Realm is only recorded with its existing row key, without
            // any column writes.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                    cache.put(object, objProxy.a().g().U());
                    continue;
                }
            }
            long objKey;
            // From here each object follows the same find-or-create and write steps as the
            // single-object insert.
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdColKey, objKey, realmGet$communityId, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.integerIdColKey, objKey, object.realmGet$integerId(), false);
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, objKey, object.realmGet$gender(), false);
            String realmGet$intro = object.realmGet$intro();
            if (realmGet$intro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.introColKey, objKey, realmGet$intro, false);
            }
        }
    }

    /**
     * Like insert, but an existing row is reused without the B0 step, and null strings are written
     * as nulls, so after the call every column matches the object.
     */
    public static long insertOrUpdate(Realm realm, RealmCommunityMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                return objProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmCommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityMemberColumnInfo columnInfo = (RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        long objKey;
        String primaryKeyValue = object.realmGet$primaryKey();
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // When a row with this key exists it is overwritten in place; only a missing key creates a
        // new row.
        if (objKey == -1L) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, objKey);
        String realmGet$communityId = object.realmGet$communityId();
        if (realmGet$communityId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.communityIdColKey, objKey, realmGet$communityId, false);
        } else {
            // An explicit null clears any earlier value in the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.communityIdColKey, objKey, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.integerIdColKey, objKey, object.realmGet$integerId(), false);
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, objKey, object.realmGet$gender(), false);
        String realmGet$intro = object.realmGet$intro();
        if (realmGet$intro != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.introColKey, objKey, realmGet$intro, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.introColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-Realm shortcut as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmCommunityMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmCommunityMemberColumnInfo columnInfo = (RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class);
        long pkColumnKey = columnInfo.primaryKeyColKey;
        RealmCommunityMember object = null;
        while (objects.hasNext()) {
            object = (RealmCommunityMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.a().f() != null && objProxy.a().f().n0().equals(realm.n0())) {
                    cache.put(object, objProxy.a().g().U());
                    continue;
                }
            }
            long objKey;
            // Each object then takes the single insertOrUpdate steps, writing nulls to clear
            // string columns.
            String primaryKeyValue = object.realmGet$primaryKey();
            if (primaryKeyValue == null) {
                objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
            } else {
                objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            }
            if (objKey == -1L) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, objKey);
            String realmGet$communityId = object.realmGet$communityId();
            if (realmGet$communityId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.communityIdColKey, objKey, realmGet$communityId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.communityIdColKey, objKey, false);
            }
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdColKey, objKey, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.integerIdColKey, objKey, object.realmGet$integerId(), false);
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameColKey, objKey, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameColKey, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderColKey, objKey, object.realmGet$gender(), false);
            String realmGet$intro = object.realmGet$intro();
            if (realmGet$intro != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.introColKey, objKey, realmGet$intro, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.introColKey, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object into a plain RealmCommunityMember; the depth bounds and cache keep
     * each source mapped to a single copy across one detach pass.
     */
    public static RealmCommunityMember createDetachedCopy(RealmCommunityMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // With maxDepth 0, a call at depth 0 copies the object, while a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmCommunityMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmCommunityMember();
            // The copy is cached before its fields are filled, with the depth at which it was
            // first reached.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // For example, a source cached at depth 1 and met again at depth 2 returns the
                // existing copy untouched.
                return (RealmCommunityMember)cachedObject.b;
            } else {
                // Met at a shallower depth than before, such as 1 after 2, the same copy is
                // refilled and its recorded depth lowered, so later lookups compare against the
                // shallower depth.
                unmanagedObject = (RealmCommunityMember)cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        // All seven columns are copied by value, since this model has no link fields to recurse
        // into.
        unmanagedObject.realmSet$primaryKey(realmObject.realmGet$primaryKey());
        unmanagedObject.realmSet$communityId(realmObject.realmGet$communityId());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$integerId(realmObject.realmGet$integerId());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$intro(realmObject.realmGet$intro());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy for otherRealm by setting the thread's object context,
     * constructing the proxy, and then calling a() on the context.
     */
    static im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(otherRealm, row, otherRealm.o0().j(RealmCommunityMember.class), false, Collections.<String> emptyList());
        im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Overwrites every column of the existing row with newObject's values, nulls included, and
     * returns the proxy found earlier by copyOrUpdate; newObject itself is not cached here.
     */
    static RealmCommunityMember update(Realm realm, RealmCommunityMemberColumnInfo columnInfo, RealmCommunityMember realmObject, RealmCommunityMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.h3(RealmCommunityMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.primaryKeyColKey, newObject.realmGet$primaryKey());
        builder.f3(columnInfo.communityIdColKey, newObject.realmGet$communityId());
        builder.f3(columnInfo.userIdColKey, newObject.realmGet$userId());
        builder.Z1(columnInfo.integerIdColKey, newObject.realmGet$integerId());
        builder.f3(columnInfo.nicknameColKey, newObject.realmGet$nickname());
        builder.Z1(columnInfo.genderColKey, newObject.realmGet$gender());
        builder.f3(columnInfo.introColKey, newObject.realmGet$intro());
        // Nothing is written to the row until this call on the filled builder.
        builder.q3();
        return realmObject;
    }

    /**
     * Produces a form like RealmCommunityMember = proxy[{primaryKey:k1},{communityId:null},...],
     * listing the seven fields in schema order.
     */
    @Override
    public String toString() {
        // The check comes before any getter runs, so a deleted or invalid object yields the fixed
        // text instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmCommunityMember = proxy[");
        stringBuilder.append("{primaryKey:");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{communityId:");
        stringBuilder.append(realmGet$communityId() != null ? realmGet$communityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{integerId:");
        stringBuilder.append(realmGet$integerId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{intro:");
        stringBuilder.append(realmGet$intro() != null ? realmGet$intro() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the Realm path, table name and row key, all of which equals also compares, so equal
     * proxies always have equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().n0();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; with a null path and table name and row key 5 the
        // result is 31*(31*(31*17)) + 5 = 506452.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share Realm path, the y0 value, version ID, table name
     * and row key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged RealmCommunityMember is never equal to
        // a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy aRealmCommunityMember = (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy)o;
        BaseRealm otherRealm = aRealmCommunityMember.proxyState.f();
        BaseRealm realm = proxyState.f();
        String path1 = realm.n0();
        String path2 = otherRealm.n0();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        // The same row seen through Realm instances at different versions compares unequal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmCommunityMember.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        // Row keys are compared last, after it is known that both keys come from the same table.
        if (proxyState.g().U() != aRealmCommunityMember.proxyState.g().U()) return false;

        return true;
    }
}
