/*
 * Maps the RealmGroupMember model onto a Realm table and moves its seven fields between Java
 * objects, JSON and table rows. A managed proxy reads and writes through the shared proxyState and
 * the column keys held in columnInfo; b() fills both from the BaseRealm.q context, which the
 * static factories set just before they construct a proxy. The static methods cover the different
 * entry paths: building the schema, creating objects from a JSONObject or a JsonReader,
 * copyOrUpdate/copy/update through OsObjectBuilder, insert and insertOrUpdate through direct
 * native table calls, and createDetachedCopy for unmanaged copies. Each path looks rows up by the
 * string primaryKey and handles the realmCommunityMember link by delegating to the
 * RealmCommunityMember proxy, with an identity cache keeping shared or cyclic references to one
 * copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmGroupMember;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("all")
public class RealmGroupMemberRealmProxy extends RealmGroupMember
    implements RealmObjectProxy, RealmGroupMemberRealmProxyInterface {

    /**
     * Holds one long column key for each of the seven persisted fields, resolved by property name;
     * the copy constructor and d() let these keys be duplicated into a new instance, and the 7
     * passed to super matches the seven fields.
     */
    static final class RealmGroupMemberColumnInfo extends ColumnInfo {
        long primaryKeyIndex;
        long userIdIndex;
        long realmCommunityMemberIndex;
        long conversationNicknameIndex;
        long briefNicknameIndex;
        long roleIndex;
        long intRoleIndex;

        /**
         * Every key is resolved in the object schema named "RealmGroupMember", the same name
         * getTableName returns, so the schema must contain all seven properties when this runs.
         */
        RealmGroupMemberColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGroupMember");
            this.primaryKeyIndex = this.b("primaryKey", "primaryKey", objectSchemaInfo);
            this.userIdIndex = this.b("userId", "userId", objectSchemaInfo);
            this.realmCommunityMemberIndex = this.b("realmCommunityMember", "realmCommunityMember", objectSchemaInfo);
            this.conversationNicknameIndex = this.b("conversationNickname", "conversationNickname", objectSchemaInfo);
            this.briefNicknameIndex = this.b("briefNickname", "briefNickname", objectSchemaInfo);
            this.roleIndex = this.b("role", "role", objectSchemaInfo);
            this.intRoleIndex = this.b("intRole", "intRole", objectSchemaInfo);
        }

        /**
         * Builds a second instance through the copy constructor below, which in turn runs d() to
         * carry over all seven keys.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmGroupMemberColumnInfo(this, mutable);
        }

        /**
         * Every key field must be listed here; a field added to the class but left out of this
         * copy keeps its default of zero in copies made by c().
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmGroupMemberColumnInfo src = (RealmGroupMemberColumnInfo) rawSrc;
            final RealmGroupMemberColumnInfo dst = (RealmGroupMemberColumnInfo) rawDst;
            dst.primaryKeyIndex = src.primaryKeyIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.realmCommunityMemberIndex = src.realmCommunityMemberIndex;
            dst.conversationNicknameIndex = src.conversationNicknameIndex;
            dst.briefNicknameIndex = src.briefNicknameIndex;
            dst.roleIndex = src.roleIndex;
            dst.intRoleIndex = src.intRoleIndex;
        }

        /**
         * super(src, mutable) runs first, then d() copies the seven keys from src into this
         * instance.
         */
        RealmGroupMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }
    }

    /**
     * Assigned only in b(), from the context's column info; the accessors index rows with the keys
     * it holds.
     */
    private RealmGroupMemberColumnInfo columnInfo;
    /**
     * Null until b() runs, which is why b() can use a null check to make itself run once.
     */
    private ProxyState<RealmGroupMember> proxyState;

    /**
     * b() is the only method here that assigns proxyState, so it has to have run before this line
     * for the call to go through.
     */
    RealmGroupMemberRealmProxy() {
        proxyState.p();
    }

    /**
     * Does nothing on a second call because proxyState is already set; on the first call it reads
     * column info and four more values from the current context object into a new ProxyState.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }
        // The factories in this class call objectContext.g(...) with the realm, row and column
        // info right before constructing a proxy and call objectContext.a() afterwards, so the
        // values read here are the ones they passed in.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        this.columnInfo = (RealmGroupMemberColumnInfo) context.c();
        this.proxyState = new ProxyState<RealmGroupMember>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$primaryKey() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.primaryKeyIndex);
    }

    /**
     * The primary key is fixed once set: the only path that returns quietly is the one where
     * proxyState.i() is true, and every other call ends in a RealmException.
     */
    @Override
    public void realmSet$primaryKey(String value) {
        if (proxyState.i()) {
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'primaryKey' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.userIdIndex);
    }

    /**
     * Has two write paths: when proxyState.i() is true it writes through the row's table, with the
     * row key from row.U() and a trailing true, or does nothing at all if proxyState.d() is false;
     * otherwise it calls proxyState.f().p() and writes to the row directly.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // A null value goes to v0, the null-setting call on the table, and any other string
            // goes to y0; the two share the same column and row arguments.
            if (value == null) {
                row.c().v0(columnInfo.userIdIndex, row.U(), true);
            } else {
                row.c().y0(columnInfo.userIdIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        // On the direct path a null is written with m and a non-null string with a, both keyed by
        // userIdIndex.
        if (value == null) {
            proxyState.g().m(columnInfo.userIdIndex);
        } else {
            proxyState.g().a(columnInfo.userIdIndex, value);
        }
    }

    /**
     * Returns null when the link column test M reports no target; otherwise it builds a
     * RealmCommunityMember from the row key returned by r, with false and an empty list as the
     * last two arguments.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmCommunityMember realmGet$realmCommunityMember() {
        proxyState.f().p();
        if (proxyState.g().M(columnInfo.realmCommunityMemberIndex)) {
            return null;
        }
        return proxyState.f().U(RealmCommunityMember.class, proxyState.g().r(columnInfo.realmCommunityMemberIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link to a RealmCommunityMember, following the same two write paths as the
     * string setters.
     */
    @Override
    public void realmSet$realmCommunityMember(RealmCommunityMember value) {
        final Realm realm = (Realm) proxyState.f();
        final Row row;
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // Returns early when the field name is in proxyState.e(), the same name
            // createOrUpdateUsingJsonObject adds to excludeFields when the JSON carries this
            // field.
            if (proxyState.e().contains("realmCommunityMember")) {
                return;
            }
            // A value that RealmObject.isManaged reports as unmanaged is first replaced by the
            // result of realm.O1(value), so the link below is always made to an object that has a
            // row of its own.
            if (value != null) {
                final boolean isUnmanaged = !(RealmObject.isManaged(value));
                if (isUnmanaged) {
                    value = realm.O1(value);
                }
            }

            row = proxyState.g();
            // Null clears the link through J instead of pointing it at any row.
            if (value == null) {
                row.J(columnInfo.realmCommunityMemberIndex);
            } else {
                // proxyState.c(value) is called before the link is written, on both paths.
                proxyState.c(value);
                // The link stores the target's row key, taken from the target proxy's own
                // proxyState row.
                row.c().t0(columnInfo.realmCommunityMemberIndex, row.U(), ((RealmObjectProxy) value).a().g().U(), true);
            }
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().J(columnInfo.realmCommunityMemberIndex);
            } else {
                proxyState.c(value);
                proxyState.g().f(columnInfo.realmCommunityMemberIndex, ((RealmObjectProxy) value).a().g().U());
            }
        }
    }

    /**
     * Same two-path scheme as realmSet$userId, for conversationNickname.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$conversationNickname() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.conversationNicknameIndex);
    }

    /**
     * Null is written as a null column value on either path, so the field can be cleared.
     */
    @Override
    public void realmSet$conversationNickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.conversationNicknameIndex, row.U(), true);
            } else {
                row.c().y0(columnInfo.conversationNicknameIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.conversationNicknameIndex);
        } else {
            proxyState.g().a(columnInfo.conversationNicknameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$briefNickname() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.briefNicknameIndex);
    }

    /**
     * Same two-path scheme as realmSet$userId, for briefNickname.
     */
    @Override
    public void realmSet$briefNickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.briefNicknameIndex, row.U(), true);
            } else {
                row.c().y0(columnInfo.briefNicknameIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.briefNicknameIndex);
        } else {
            proxyState.g().a(columnInfo.briefNicknameIndex, value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$role() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.roleIndex);
    }

    /**
     * Same two-path scheme as realmSet$userId, for role.
     */
    @Override
    public void realmSet$role(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.roleIndex, row.U(), true);
            } else {
                row.c().y0(columnInfo.roleIndex, row.U(), value, true);
            }
            return;
        }
        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.roleIndex);
        } else {
            proxyState.g().a(columnInfo.roleIndex, value);
        }
    }

    /**
     * The read value is narrowed to int; every writer in this class stores an int widened to long,
     * so those values come back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$intRole() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.intRoleIndex);
    }

    /**
     * intRole is a primitive int, so unlike the string setters there is no null branch here; the
     * value is written as a long.
     */
    @Override
    public void realmSet$intRole(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            row.c().u0(columnInfo.intRoleIndex, row.U(), value, true);
            return;
        }
        proxyState.f().p();
        proxyState.g().g(columnInfo.intRoleIndex, (long) value);
    }

    private static final String EMPTY_STRING = "";

    /**
     * Describes the table as this class expects it: five string properties, one integer property
     * and one object link to RealmCommunityMember.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 7 passed here matches the seven properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_STRING, "RealmGroupMember", false, 7, 0);
        // primaryKey is the only property whose first flag is true; the other string fields pass
        // false for all three flags.
        builder.d(EMPTY_STRING, "primaryKey", RealmFieldType.STRING, true, false, false);
        builder.d(EMPTY_STRING, "userId", RealmFieldType.STRING, false, false, false);
        // The link property is declared with its target class name instead of flags.
        builder.b(EMPTY_STRING, "realmCommunityMember", RealmFieldType.OBJECT, "RealmCommunityMember");
        builder.d(EMPTY_STRING, "conversationNickname", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_STRING, "briefNickname", RealmFieldType.STRING, false, false, false);
        builder.d(EMPTY_STRING, "role", RealmFieldType.STRING, false, false, false);
        // intRole is the only property whose last flag is true; the JSON readers below likewise
        // reject null for it.
        builder.d(EMPTY_STRING, "intRole", RealmFieldType.INTEGER, false, false, true);
        return builder.g();
    }

    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RealmGroupMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmGroupMemberColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        return "RealmGroupMember";
    }

    /**
     * Creates a row, or when update is true reuses the row with the same primaryKey, and copies
     * into it only the fields present in the JSON; absent keys leave the row's current or default
     * values in place.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        RealmGroupMemberRealmProxy obj = null;
        // A JSON null key is looked up with u and a string key with w; either returns -1 when no
        // row matches, and then a new object is created below.
        if (update) {
            Table table = realm.h3(RealmGroupMember.class);
            long pkColumnIndex = ((RealmGroupMemberColumnInfo) realm.o0().j(RealmGroupMember.class)).primaryKeyIndex;
            long rowIndex = -1L;
            if (json.isNull("primaryKey")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("primaryKey"));
            }
            // For a matched row, the context is set around the constructor and cleared in the
            // finally block even if construction throws, so no stale row is left in the shared
            // context.
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
                try {
                    objectContext.g(realm, table.U(rowIndex), realm.o0().j(RealmGroupMember.class), false, Collections.<String>emptyList());
                    obj = new RealmGroupMemberRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // Reached when update is false or no row matched; excludeFields stays empty on the reuse
        // path because it is only filled here.
        if (obj == null) {
            // The link's name goes into excludeFields before creation whenever the JSON has it;
            // the link itself is set further down.
            if (json.has("realmCommunityMember")) {
                excludeFields.add("realmCommunityMember");
            }
            // A missing "primaryKey" key is an error, but an explicit JSON null is accepted and
            // creates an object with a null key; example: {"role":"admin"} throws
            // IllegalArgumentException, while {"primaryKey":null} creates a row.
            if (json.has("primaryKey")) {
                if (json.isNull("primaryKey")) {
                    obj = (RealmGroupMemberRealmProxy) realm.y2(RealmGroupMember.class, null, true, excludeFields);
                } else {
                    obj = (RealmGroupMemberRealmProxy) realm.y2(RealmGroupMember.class, json.getString("primaryKey"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
            }
        }
        // Each optional field follows the same pattern: key absent leaves the field as it is, JSON
        // null sets null, anything else is read with getString.
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userId(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userId((String) json.getString("userId"));
            }
        }
        // A nested JSON object is created or updated recursively with the same update flag, and
        // the result is linked; a JSON null clears the link.
        if (json.has("realmCommunityMember")) {
            if (json.isNull("realmCommunityMember")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$realmCommunityMember(null);
            } else {
                RealmCommunityMember realmCommunityMemberObj = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("realmCommunityMember"), update);
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$realmCommunityMember(realmCommunityMemberObj);
            }
        }
        if (json.has("conversationNickname")) {
            if (json.isNull("conversationNickname")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$conversationNickname(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$conversationNickname((String) json.getString("conversationNickname"));
            }
        }
        if (json.has("briefNickname")) {
            if (json.isNull("briefNickname")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$briefNickname(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$briefNickname((String) json.getString("briefNickname"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$role(null);
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$role((String) json.getString("role"));
            }
        }
        // intRole cannot hold null, so an explicit JSON null throws; a non-numeric value makes
        // getInt throw JSONException.
        if (json.has("intRole")) {
            if (json.isNull("intRole")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'intRole' to null.");
            } else {
                ((RealmGroupMemberRealmProxyInterface) obj).realmSet$intRole((int) json.getInt("intRole"));
            }
        }
        // The result is the proxy for the new or matched row, not an unmanaged object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged RealmGroupMember, accepting the
     * keys in any order, and hands the filled object to realm.O1 at the end.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmGroupMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RealmGroupMember obj = new RealmGroupMember();
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Every field case checks peek() first because nextString cannot consume a JSON null;
            // null tokens are skipped with skipValue and stored as null.
            if (name.equals("primaryKey")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryKey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$primaryKey(null);
                }
                // The flag is set for a null key too, so {"primaryKey":null} passes the check
                // after the loop.
                foundPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$userId(null);
                }
            } else if (name.equals("realmCommunityMember")) {
                // For the link, the nested reader call consumes the whole nested object, leaving
                // the reader at the next name of this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$realmCommunityMember(null);
                } else {
                    RealmCommunityMember realmCommunityMemberObj = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createUsingJsonStream(realm, reader);
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$realmCommunityMember(realmCommunityMemberObj);
                }
            } else if (name.equals("conversationNickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$conversationNickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$conversationNickname(null);
                }
            } else if (name.equals("briefNickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$briefNickname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$briefNickname(null);
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$role((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$role(null);
                }
            } else if (name.equals("intRole")) {
                // A null intRole is consumed first and then rejected, so the exception leaves the
                // reader past that value.
                if (reader.peek() != JsonToken.NULL) {
                    ((RealmGroupMemberRealmProxyInterface) obj).realmSet$intRole((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'intRole' to null.");
                }
            } else {
                // Unknown names are skipped with their values, so extra JSON keys do not stop
                // parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs only after the whole object is read, so a missing key is reported
        // even if every other field parsed.
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'primaryKey'.");
        }
        return realm.O1(obj);
    }

    /**
     * Returns an object managed by realm for the given model object, either the same proxy, a
     * cached result, an update of the row with the same key, or a fresh copy.
     */
    @SuppressWarnings("cast")
    public static RealmGroupMember copyOrUpdate(Realm realm, RealmGroupMemberColumnInfo columnInfo, RealmGroupMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and plain unmanaged objects skip this block and are always copied or
        // updated.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
                // A proxy whose realm has a different b field from the target is rejected with the
                // cross-thread exception rather than copied.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy already in a realm with the same n0() value is returned as it is, with
                // no copy and no cache entry.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The cache maps source objects to their results, so an object reached twice during one
        // copy, through links or a cycle, maps to one result.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmGroupMember) cachedRealmObject;
        }

        RealmGroupMember realmObject = null;
        boolean canUpdate = update;
        // With update set, the key is looked up the same way as in the JSON path; if no row
        // matches, canUpdate turns false and the object is copied as new.
        if (canUpdate) {
            Table table = realm.h3(RealmGroupMember.class);
            long pkColumnIndex = columnInfo.primaryKeyIndex;
            long rowIndex = -1L;
            Object primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The new proxy is cached before update() runs, so a link that leads back to
                    // this object during the update finds it in the cache.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmGroupMemberRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // Example: update=true with key "a" already stored calls update() on that row; update=true
        // with an unknown key, or update=false, calls copy().
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's fields through OsObjectBuilder and then sets the link
     * afterwards, once the new proxy exists.
     */
    public static RealmGroupMember copy(Realm realm, RealmGroupMemberColumnInfo columnInfo, RealmGroupMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmGroupMember) cachedRealmObject;
        }

        Table table = realm.h3(RealmGroupMember.class);
        // All scalar fields, including primaryKey, go into the builder; the link is left out
        // because it is set on the resulting proxy below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.primaryKeyIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$primaryKey());
        builder.f3(columnInfo.userIdIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$userId());
        builder.f3(columnInfo.conversationNicknameIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$conversationNickname());
        builder.f3(columnInfo.briefNicknameIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$briefNickname());
        builder.f3(columnInfo.roleIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$role());
        // intRole uses Z1 while the string fields use f3.
        builder.Z1(columnInfo.intRoleIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$intRole());

        // builder.n3() returns the row that newProxyInstance wraps in a proxy.
        RealmGroupMemberRealmProxy realmObjectCopy = newProxyInstance(realm, builder.n3());
        // Caching before the link is handled means a link path that returns to newObject reuses
        // this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // The link target is taken from the cache when present; otherwise it goes through the
        // RealmCommunityMember copyOrUpdate with the same update flag, cache and flags.
        RealmCommunityMember resultRealmCommunityMember = ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$realmCommunityMember();
        if (resultRealmCommunityMember == null) {
            ((RealmGroupMemberRealmProxyInterface) realmObjectCopy).realmSet$realmCommunityMember(null);
        } else {
            RealmCommunityMember cachedrealmCommunityMember = (RealmCommunityMember) cache.get(resultRealmCommunityMember);
            if (cachedrealmCommunityMember != null) {
                ((RealmGroupMemberRealmProxyInterface) realmObjectCopy).realmSet$realmCommunityMember(cachedrealmCommunityMember);
            } else {
                ((RealmGroupMemberRealmProxyInterface) realmObjectCopy).realmSet$realmCommunityMember(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.copyOrUpdate(realm, (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class), resultRealmCommunityMember, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row key; a
     * managed, non-frozen proxy from the same realm is not written and its current row key is
     * returned instead.
     */
    public static long insert(Realm realm, RealmGroupMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().n0().equals(realm.n0())) {
                return objectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.o0().j(RealmGroupMember.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryKey();
        // Finds the row for the key, using the null lookup for a null key, and creates a row with
        // that key when nothing matches.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // When a row with this key already exists, Table.B0 is called with the key instead of
        // creating a row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // The row key is cached before the link is followed, so a cycle back to this object
        // resolves from the cache rather than recursing.
        cache.put(object, rowIndex);
        // Null strings are not written here, so on a newly created row those columns keep their
        // defaults.
        String realmGet$userId = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }

        // A link target is inserted recursively unless the cache already has its row key; a null
        // link is left untouched.
        RealmCommunityMember realmCommunityMember = ((RealmGroupMemberRealmProxyInterface) object).realmGet$realmCommunityMember();
        if (realmCommunityMember != null) {
            Long cacherealmCommunityMemberIndex = cache.get(realmCommunityMember);
            if (cacherealmCommunityMemberIndex == null) {
                cacherealmCommunityMemberIndex = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, realmCommunityMember, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex, cacherealmCommunityMemberIndex, false);
        }
        String realmGet$conversationNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$conversationNickname();
        if (realmGet$conversationNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, realmGet$conversationNickname, false);
        }
        String realmGet$briefNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$briefNickname();
        if (realmGet$briefNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, realmGet$briefNickname, false);
        }
        String realmGet$role = ((RealmGroupMemberRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        }
        // intRole is written unconditionally because a primitive has no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.intRoleIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$intRole(), false);
        return rowIndex;
    }

    /**
     * Applies the insert steps to every object from the iterator, reusing one table pointer and
     * column info for the whole batch; it records row keys in the cache and returns nothing.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.o0().j(RealmGroupMember.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        RealmGroupMember object = null;
        while (objects.hasNext()) {
            object = (RealmGroupMember) objects.next();
            // Objects already in the cache, such as duplicates in the iterator or targets inserted
            // through an earlier link, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed proxies from the same realm are not written; only their row key is recorded,
            // so later links to them resolve.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().n0().equals(realm.n0())) {
                    cache.put(object, objectProxy.a().g().U());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            // Same lookup and Table.B0 call as insert for an existing key.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }

            RealmCommunityMember realmCommunityMember = ((RealmGroupMemberRealmProxyInterface) object).realmGet$realmCommunityMember();
            if (realmCommunityMember != null) {
                Long cacherealmCommunityMemberIndex = cache.get(realmCommunityMember);
                if (cacherealmCommunityMemberIndex == null) {
                    cacherealmCommunityMemberIndex = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insert(realm, realmCommunityMember, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex, cacherealmCommunityMemberIndex, false);
            }
            String realmGet$conversationNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$conversationNickname();
            if (realmGet$conversationNickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, realmGet$conversationNickname, false);
            }
            String realmGet$briefNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$briefNickname();
            if (realmGet$briefNickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, realmGet$briefNickname, false);
            }
            String realmGet$role = ((RealmGroupMemberRealmProxyInterface) object).realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
            }
            // As in insert, only non-null strings and the link are written conditionally, while
            // intRole is always written.
            Table.nativeSetLong(tableNativePtr, columnInfo.intRoleIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$intRole(), false);
        }
    }

    /**
     * Like insert, but a matched row is fully overwritten: null strings are written as null and a
     * null link is cleared, so the row ends up mirroring the object exactly.
     */
    public static long insertOrUpdate(Realm realm, RealmGroupMember object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.a().f() != null && objectProxy.a().f().n0().equals(realm.n0())) {
                return objectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.o0().j(RealmGroupMember.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryKey();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No Table.B0 call here; an existing row for the key is simply reused.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the link is handled, for the same cycle reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$userId = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writing null explicitly clears any value left from an earlier write of this row.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }

        RealmCommunityMember realmCommunityMember = ((RealmGroupMemberRealmProxyInterface) object).realmGet$realmCommunityMember();
        if (realmCommunityMember != null) {
            Long cacherealmCommunityMemberIndex = cache.get(realmCommunityMember);
            if (cacherealmCommunityMemberIndex == null) {
                // Link targets go through insertOrUpdate as well, so they are overwritten too.
                cacherealmCommunityMemberIndex = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, realmCommunityMember, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex, cacherealmCommunityMemberIndex, false);
        } else {
            // A null link is cleared rather than skipped, unlike insert.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex);
        }

        String realmGet$conversationNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$conversationNickname();
        if (realmGet$conversationNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, realmGet$conversationNickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, false);
        }
        String realmGet$briefNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$briefNickname();
        if (realmGet$briefNickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, realmGet$briefNickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, false);
        }
        String realmGet$role = ((RealmGroupMemberRealmProxyInterface) object).realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.intRoleIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$intRole(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: skips cached objects, records same-realm managed proxies
     * without writing, and overwrites every column of every other object.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.h3(RealmGroupMember.class);
        long tableNativePtr = table.getNativePtr();
        RealmGroupMemberColumnInfo columnInfo = (RealmGroupMemberColumnInfo) realm.o0().j(RealmGroupMember.class);
        long pkColumnIndex = columnInfo.primaryKeyIndex;
        RealmGroupMember object = null;
        while (objects.hasNext()) {
            object = (RealmGroupMember) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                if (objectProxy.a().f() != null && objectProxy.a().f().n0().equals(realm.n0())) {
                    cache.put(object, objectProxy.a().g().U());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = ((RealmGroupMemberRealmProxyInterface) object).realmGet$primaryKey();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = ((RealmGroupMemberRealmProxyInterface) object).realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }

            RealmCommunityMember realmCommunityMember = ((RealmGroupMemberRealmProxyInterface) object).realmGet$realmCommunityMember();
            if (realmCommunityMember != null) {
                Long cacherealmCommunityMemberIndex = cache.get(realmCommunityMember);
                if (cacherealmCommunityMemberIndex == null) {
                    cacherealmCommunityMemberIndex = im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.insertOrUpdate(realm, realmCommunityMember, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex, cacherealmCommunityMemberIndex, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.realmCommunityMemberIndex, rowIndex);
            }

            String realmGet$conversationNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$conversationNickname();
            if (realmGet$conversationNickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, realmGet$conversationNickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conversationNicknameIndex, rowIndex, false);
            }
            String realmGet$briefNickname = ((RealmGroupMemberRealmProxyInterface) object).realmGet$briefNickname();
            if (realmGet$briefNickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, realmGet$briefNickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.briefNicknameIndex, rowIndex, false);
            }
            String realmGet$role = ((RealmGroupMemberRealmProxyInterface) object).realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.intRoleIndex, rowIndex, ((RealmGroupMemberRealmProxyInterface) object).realmGet$intRole(), false);
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following the link down to maxDepth; a link
     * beyond that depth becomes null.
     */
    public static RealmGroupMember createDetachedCopy(RealmGroupMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 1, the root at depth 0 is copied, its RealmCommunityMember at
        // depth 1 is copied, and anything reached at depth 2 returns null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmGroupMember unmanagedObject;
        // A new entry records the depth in its first value and the copy in its second, before any
        // recursion, so a cycle reaching this object again finds the entry.
        if (cachedObject == null) {
            unmanagedObject = new RealmGroupMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is returned as it is, since it already
            // went at least as deep.
            if (currentDepth >= cachedObject.a) {
                return (RealmGroupMember) cachedObject.b;
            }
            // Reached at a shallower depth than before: the existing copy is reused, its recorded
            // depth lowered, and its fields filled again so the link can now go deeper.
            unmanagedObject = (RealmGroupMember) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm pRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$primaryKey(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$primaryKey());
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$userId(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$userId());

        // Deep copy of realmCommunityMember
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$realmCommunityMember(im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.createDetachedCopy(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$realmCommunityMember(), currentDepth + 1, maxDepth, cache));
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$conversationNickname(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$conversationNickname());
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$briefNickname(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$briefNickname());
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$role(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$role());
        ((RealmGroupMemberRealmProxyInterface)unmanagedObject).realmSet$intRole(((RealmGroupMemberRealmProxyInterface)realmObject).realmGet$intRole());
        // Returns the copy; every field, including primaryKey, is set on it.
        return unmanagedObject;
    }

    /**
     * Overwrites the matched row with every field of newObject, including null strings and a null
     * link, and returns the existing proxy realmObject, not newObject.
     */
    static RealmGroupMember update(Realm realm, RealmGroupMemberColumnInfo columnInfo, RealmGroupMember realmObject, RealmGroupMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.h3(RealmGroupMember.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.f3(columnInfo.primaryKeyIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$primaryKey());
        builder.f3(columnInfo.userIdIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$userId());
        RealmCommunityMember realmCommunityMemberObj = ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$realmCommunityMember();
        // A null link is cleared with N2; otherwise the target comes from the cache or from the
        // RealmCommunityMember copyOrUpdate.
        if (realmCommunityMemberObj == null) {
            builder.N2(columnInfo.realmCommunityMemberIndex);
        } else {
            RealmCommunityMember cacheStuds = (RealmCommunityMember) cache.get(realmCommunityMemberObj);
            if (cacheStuds != null) {
                builder.P2(columnInfo.realmCommunityMemberIndex, cacheStuds);
            } else {
                // Here the nested copyOrUpdate is always called with update true, since this path
                // runs only when updating.
                builder.P2(columnInfo.realmCommunityMemberIndex, im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.copyOrUpdate(realm, (im_mixbox_magnet_data_db_model_RealmCommunityMemberRealmProxy.RealmCommunityMemberColumnInfo) realm.o0().j(RealmCommunityMember.class), realmCommunityMemberObj, true, cache, flags));
            }
        }
        builder.f3(columnInfo.conversationNicknameIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$conversationNickname());
        builder.f3(columnInfo.briefNicknameIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$briefNickname());
        builder.f3(columnInfo.roleIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$role());
        builder.Z1(columnInfo.intRoleIndex, ((RealmGroupMemberRealmProxyInterface) newObject).realmGet$intRole());
        // All columns are collected in the builder first and passed on in this one q3() call at
        // the end.
        builder.q3();
        return realmObject;
    }

    /**
     * Other code reaches a proxy's realm and row through this accessor, as in objectProxy.a().f()
     * and a().g() above.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Example output: RealmGroupMember =
     * proxy[{primaryKey:a},{userId:null},{realmCommunityMember:RealmCommunityMember},...,{intRole:2}];
     * a set link prints only its type name, not its contents.
     */
    @Override
    public String toString() {
        // An object that RealmObject.isValid rejects prints a fixed text instead of reading any
        // field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGroupMember = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("primaryKey");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$primaryKey() != null ? realmGet$primaryKey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("userId");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("realmCommunityMember");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$realmCommunityMember() != null ? "RealmCommunityMember" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("conversationNickname");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$conversationNickname() != null ? realmGet$conversationNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("briefNickname");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$briefNickname() != null ? realmGet$briefNickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("role");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("intRole");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$intRole());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the value of n0(), the table name and the row key with the usual 17/31 scheme, the
     * same values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().n0();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row key is folded to int by XORing its high and low halves; example: if both
        // names were null and the row key were 5, the result would be 17*31*31 + 5 = 16342.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a class, n0() value, y0() value, version ID, table
     * name and row key; field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RealmGroupMemberRealmProxy aRealmGroupMember = (RealmGroupMemberRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRealmGroupMember.proxyState.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        // Proxies on the same row but from realms at different version IDs count as different.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmGroupMember.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aRealmGroupMember.proxyState.g().U()) return false;

        return true;
    }

    /**
     * Sets the context, constructs the proxy, which takes its realm, row and column info from that
     * context in b(), then calls a() to clear it again.
     */
    static RealmGroupMemberRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.o0().j(RealmGroupMember.class), false, Collections.<String>emptyList());
        RealmGroupMemberRealmProxy obj = new RealmGroupMemberRealmProxy();
        objectContext.a();
        return obj;
    }

    /**
     * Keeps the model's table name as a compile-time constant, equal to the value getTableName
     * returns.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "RealmGroupMember";
    }
}
