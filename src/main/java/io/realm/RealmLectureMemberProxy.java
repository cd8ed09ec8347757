/*
 * Maps RealmLectureMember's eight fields onto a Realm table and supplies the per-class operations
 * the Realm runtime calls for that model. Column keys are looked up by field name in
 * RealmLectureMemberColumnInfo and kept in each proxy, and every generated getter and setter reads
 * or writes its column through proxyState. The static helpers import from JSON, copy or update
 * unmanaged objects into a Realm, bulk-insert rows by primary key, and build detached copies. The
 * thread-local object context BaseRealm.q is shared state: callers fill it with g(...), construct
 * a proxy, then clear it with a(), and b() reads the proxy's realm, row and column info from that
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmLectureMember;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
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
 * Proxy class giving direct access to the Realm data of a {@link RealmLectureMember}.
 */
public class RealmLectureMemberProxy extends RealmLectureMember
   implements RealmObjectProxy, RealmLectureMemberRealmProxyInterface {

    private static final String EMPTY = "";

    /**
     * Built once when the class loads and handed out unchanged by getSchemaInfo.
     */
    private static final OsObjectSchemaInfo objectSchemaInfo = createSchemaInfo();

    /**
     * Caches the column key of each of the eight persisted fields so accessors need no name lookup
     * per call.
     */
    static final class RealmLectureMemberColumnInfo extends ColumnInfo {
        long idIndex;
        long userIdIndex;
        long integerIdIndex;
        long roleIndex;
        long nicknameIndex;
        long avatarIndex;
        long genderIndex;
        long isGroupMemberIndex;

        RealmLectureMemberColumnInfo(OsSchemaInfo schemaInfo) {
            // The 8 must equal the number of columns resolved below and declared in
            // createSchemaInfo.
            super(8);
            // Each key is resolved by field name in the "RealmLectureMember" object schema, so a
            // field renamed there must also be renamed in these calls.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmLectureMember");
            this.idIndex = this.b("id", "id", objectSchemaInfo);
            this.userIdIndex = this.b("userId", "userId", objectSchemaInfo);
            this.integerIdIndex = this.b("integerId", "integerId", objectSchemaInfo);
            this.roleIndex = this.b("role", "role", objectSchemaInfo);
            this.nicknameIndex = this.b("nickname", "nickname", objectSchemaInfo);
            this.avatarIndex = this.b("avatar", "avatar", objectSchemaInfo);
            this.genderIndex = this.b("gender", "gender", objectSchemaInfo);
            this.isGroupMemberIndex = this.b("isGroupMember", "isGroupMember", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(mutable); d copies the eight keys after the base constructor
         * has copied the shared state.
         */
        RealmLectureMemberColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new RealmLectureMemberColumnInfo(this, mutable);
        }

        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RealmLectureMemberColumnInfo src = (RealmLectureMemberColumnInfo) rawSrc;
            final RealmLectureMemberColumnInfo dst = (RealmLectureMemberColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.integerIdIndex = src.integerIdIndex;
            dst.roleIndex = src.roleIndex;
            dst.nicknameIndex = src.nicknameIndex;
            dst.avatarIndex = src.avatarIndex;
            dst.genderIndex = src.genderIndex;
            dst.isGroupMemberIndex = src.isGroupMemberIndex;
        }
    }

    /**
     * Stays null until b() runs; every accessor dereferences it, so b() must have run before any
     * field is read or written.
     */
    private ProxyState<RealmLectureMember> proxyState;
    /**
     * Filled by b() from the same context as proxyState, so the two always describe the same
     * schema.
     */
    private RealmLectureMemberColumnInfo columnInfo;

    RealmLectureMemberProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        if (proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance and the copy and import methods
        // fill just before constructing a proxy, so b() is meaningful only while that context is
        // still filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        columnInfo = (RealmLectureMemberColumnInfo) objectContext.c();

        proxyState = new ProxyState<>(this);
        proxyState.r(objectContext.e());
        proxyState.s(objectContext.f());
        proxyState.o(objectContext.b());
        proxyState.q(objectContext.d());
    }

    @Override
    public ProxyState<?> a() {
        return proxyState;
    }


    @Override
    public String realmGet$id() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.i()) {
            // The primary key is only set while the object is being created
            return;
        }
        proxyState.f().p();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$userId() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userId(String value) {
        if (proxyState.i()) {
            // When i() is true but d() is false the value is dropped silently instead of written.
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // Null strings go through v0 and m rather than the string writers, which keeps userId
            // nullable as declared in createSchemaInfo.
            if (value == null) {
                row.c().v0(columnInfo.userIdIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.userIdIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.userIdIndex);
                return;
            }
            proxyState.g().a(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public int realmGet$integerId() {
        proxyState.f().p();
        // The stored integer is narrowed with a plain cast, so a value outside int range keeps
        // only its low 32 bits, for example 4294967301 reads as 5.
        return (int) proxyState.g().E(columnInfo.integerIdIndex);
    }

    @Override
    public void realmSet$integerId(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().u0(columnInfo.integerIdIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.integerIdIndex, value);
        }
    }

    @Override
    public String realmGet$role() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.roleIndex);
    }

    @Override
    public void realmSet$role(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.roleIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.roleIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.roleIndex);
                return;
            }
            proxyState.g().a(columnInfo.roleIndex, value);
        }
    }

    @Override
    public String realmGet$nickname() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.nicknameIndex);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.nicknameIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.nicknameIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.nicknameIndex);
                return;
            }
            proxyState.g().a(columnInfo.nicknameIndex, value);
        }
    }

    @Override
    public String realmGet$avatar() {
        proxyState.f().p();
        return proxyState.g().P(columnInfo.avatarIndex);
    }

    @Override
    public void realmSet$avatar(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.avatarIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.avatarIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            if (value == null) {
                proxyState.g().m(columnInfo.avatarIndex);
                return;
            }
            proxyState.g().a(columnInfo.avatarIndex, value);
        }
    }

    @Override
    public int realmGet$gender() {
        proxyState.f().p();
        return (int) proxyState.g().E(columnInfo.genderIndex);
    }

    @Override
    public void realmSet$gender(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().u0(columnInfo.genderIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().g(columnInfo.genderIndex, value);
        }
    }

    @Override
    public boolean realmGet$isGroupMember() {
        proxyState.f().p();
        // isGroupMember has no null branch in its setter because createSchemaInfo marks it
        // non-nullable.
        return proxyState.g().D(columnInfo.isGroupMemberIndex);
    }

    @Override
    public void realmSet$isGroupMember(boolean value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            row.c().m0(columnInfo.isGroupMemberIndex, row.U(), value, true);
        } else {
            proxyState.f().p();
            proxyState.g().y(columnInfo.isGroupMemberIndex, value);
        }
    }

    private static OsObjectSchemaInfo createSchemaInfo() {
        // Declares a table named "RealmLectureMember" with eight persisted properties and no
        // computed ones, matching the eight keys in RealmLectureMemberColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmLectureMember", false, 8, 0);
        // The first boolean is true for id alone; the last boolean is true only for integerId,
        // gender and isGroupMember, the same three fields whose JSON importers reject null.
        builder.d("", "id", RealmFieldType.STRING, true, false, false);
        builder.d("", "userId", RealmFieldType.STRING, false, false, false);
        builder.d("", "integerId", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "role", RealmFieldType.STRING, false, false, false);
        builder.d("", "nickname", RealmFieldType.STRING, false, false, false);
        builder.d("", "avatar", RealmFieldType.STRING, false, false, false);
        builder.d("", "gender", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "isGroupMember", RealmFieldType.BOOLEAN, false, false, true);
        return builder.g();
    }

    /**
     * Returns the instance built once at class load rather than rebuilding the schema per call.
     */
    public static OsObjectSchemaInfo getSchemaInfo() {
        return objectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema, so the result must only be used with Realms
     * opened on that schema.
     */
    public static RealmLectureMemberColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RealmLectureMemberColumnInfo(schemaInfo);
    }

    /**
     * Same string used as the table name in createSchemaInfo, so the two must change together.
     */
    public static String getSimpleClassName() {
        return ClassName.CLASS_NAME;
    }

    @Override
    public String toString() {
        // Checked first so that no getter runs on a deleted or closed object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmLectureMember = proxy[");
        stringBuilder.append("{id:");
        // Nullable strings print as the literal text null; integers and the boolean print their
        // values, for example {gender:1}.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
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
        stringBuilder.append("{role:");
        stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{avatar:");
        stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isGroupMember:");
        stringBuilder.append(realmGet$isGroupMember());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row index, all of which equals also compares,
        // so equal proxies always hash alike.
        String realmName = proxyState.f().n0();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        // Worked case: a null realm path and table name leave 17*31*31 = 16337, and row index 5
        // folds to 5, giving 16337*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a proxy never equals a plain unmanaged
        // RealmLectureMember even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        RealmLectureMemberProxy aRealmLectureMember = (RealmLectureMemberProxy) o;

        BaseRealm otherRealm = aRealmLectureMember.proxyState.f();
        BaseRealm thisRealm = proxyState.f();
        String otherRealmPath = otherRealm.n0();
        String realmPath = thisRealm.n0();
        // Both paths null counts as a match; one null and one not does not.
        if (otherRealmPath == null ? realmPath != null : !otherRealmPath.equals(realmPath)) return false;
        // Besides the path, the y0() results and the version IDs must also match, so two proxies
        // of the same row at different versions are unequal.
        if (otherRealm.y0() != thisRealm.y0()) return false;
        if (!otherRealm.e.getVersionID().equals(thisRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmLectureMember.proxyState.g().c().P();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Final test: same realm, same table and same row index means the same stored object.
        if (proxyState.g().U() != aRealmLectureMember.proxyState.g().U()) return false;

        return true;
    }

    public static RealmLectureMember createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Passed as the exclusion list when creating the object, so no field is left out.
        final List<String> excludeFields = Collections.<String> emptyList();
        RealmLectureMemberProxy obj = null;
        // With update true the row is looked up by id first; when none is found the code falls
        // through to create one.
        if (update) {
            final Table table = realm.h3(RealmLectureMember.class);
            final long pkColumnIndex = ((RealmLectureMemberColumnInfo) realm.o0().j(RealmLectureMember.class)).idIndex;
            long rowIndex = -1L;
            // A JSON null id searches for the row whose key is null through u(); otherwise w()
            // searches by string, and either returns -1 for no match.
            if (json.isNull("id")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
                try {
                    // The context must hold this realm, row and column info while the proxy
                    // constructor runs; the finally block clears it even if construction throws.
                    context.g(realm, table.U(rowIndex), realm.o0().j(RealmLectureMember.class), false, Collections.emptyList());
                    obj = new RealmLectureMemberProxy();
                } finally {
                    context.a();
                }
            }
        }
        if (obj == null) {
            // The id key must exist even when its value is null, because creating a row needs a
            // primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // A null id creates a row with a null primary key, which createSchemaInfo allows
                // for this string column.
                obj = (RealmLectureMemberProxy) realm.y2(RealmLectureMember.class, null, true, excludeFields);
            } else {
                obj = (RealmLectureMemberProxy) realm.y2(RealmLectureMember.class, json.getString("id"), true, excludeFields);
            }
        }

        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.realmSet$userId(null);
            } else {
                obj.realmSet$userId(json.getString("userId"));
            }
        }
        // integerId, gender and isGroupMember refuse JSON null with IllegalArgumentException;
        // fields applied before the failing key stay written.
        if (json.has("integerId")) {
            if (json.isNull("integerId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'integerId' to null.");
            } else {
                // getInt takes a JSON number or a numeric string; any other value throws
                // JSONException.
                obj.realmSet$integerId(json.getInt("integerId"));
            }
        }
        if (json.has("role")) {
            if (json.isNull("role")) {
                obj.realmSet$role(null);
            } else {
                obj.realmSet$role(json.getString("role"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname(null);
            } else {
                obj.realmSet$nickname(json.getString("nickname"));
            }
        }
        if (json.has("avatar")) {
            if (json.isNull("avatar")) {
                obj.realmSet$avatar(null);
            } else {
                obj.realmSet$avatar(json.getString("avatar"));
            }
        }
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                obj.realmSet$gender(json.getInt("gender"));
            }
        }
        if (json.has("isGroupMember")) {
            if (json.isNull("isGroupMember")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isGroupMember' to null.");
            } else {
                obj.realmSet$isGroupMember(json.getBoolean("isGroupMember"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static RealmLectureMember createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        boolean jsonHasPrimaryKey = false;
        final RealmLectureMember obj = new RealmLectureMember();
        reader.beginObject();
        // Keys may come in any order; an unknown key's value is consumed by skipValue so the
        // reader stays positioned on the next name.
        while (reader.hasNext()) {
            final String name = reader.nextName();
            if (name.equals("id")) {
                // Each nullable field peeks for NULL and consumes that token with skipValue before
                // storing null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // An explicit null id still counts as present; only a missing key fails the check
                // after the object ends.
                jsonHasPrimaryKey = true;
            } else if (name.equals("userId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$userId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$userId(null);
                }
            } else if (name.equals("integerId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$integerId(reader.nextInt());
                } else {
                    // The null token is consumed before the throw, and fields read earlier are
                    // discarded with the unmanaged object.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'integerId' to null.");
                }
            } else if (name.equals("role")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$role(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$role(null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nickname(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nickname(null);
                }
            } else if (name.equals("avatar")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$avatar(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$avatar(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gender(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                }
            } else if (name.equals("isGroupMember")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isGroupMember(reader.nextBoolean());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isGroupMember' to null.");
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the whole object is parsed before a missing id is reported.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.O1(obj);
    }

    /**
     * Binds a fresh proxy to row by filling the thread-local context around the constructor, then
     * clearing it with a().
     */
    static RealmLectureMemberProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.o0().j(RealmLectureMember.class), false, Collections.<String>emptyList());
        RealmLectureMemberProxy obj = new RealmLectureMemberProxy();
        objectContext.a();
        return obj;
    }

    public static RealmLectureMember createDetachedCopy(RealmLectureMember realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth; with maxDepth 0, a call at depth 0 copies the object and a
        // call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its detached copy and the depth at which it was
        // made, so a graph that reaches one object twice yields one shared copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RealmLectureMember unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmLectureMember();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Seen at the same or a greater depth than before, the earlier copy is returned
                // unchanged: cached at depth 2, a visit at depth 3 returns it.
                return (RealmLectureMember) cachedObject.b;
            } else {
                // Seen at a smaller depth, for example depth 1 after depth 2, the existing copy is
                // refilled and its recorded depth lowered to 1.
                unmanagedObject = (RealmLectureMember) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // The cast requires realmObject to be a RealmObjectProxy; an unmanaged argument throws
        // ClassCastException here.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // All eight fields are plain values, so the copy is complete at any depth and no nested
        // copying is needed.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        unmanagedObject.realmSet$integerId(realmObject.realmGet$integerId());
        unmanagedObject.realmSet$role(realmObject.realmGet$role());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$avatar(realmObject.realmGet$avatar());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$isGroupMember(realmObject.realmGet$isGroupMember());

        return unmanagedObject;
    }

    /**
     * Overwrites every column of the existing row, the primary key included, with newObject's
     * values and returns the managed realmObject itself, not a new proxy.
     */
    static RealmLectureMember update(Realm realm, RealmLectureMemberColumnInfo columnInfo, RealmLectureMember realmObject, RealmLectureMember newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Table table = realm.h3(RealmLectureMember.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.f3(columnInfo.idIndex, newObject.realmGet$id());
        builder.f3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.Z1(columnInfo.integerIdIndex, newObject.realmGet$integerId());
        builder.f3(columnInfo.roleIndex, newObject.realmGet$role());
        builder.f3(columnInfo.nicknameIndex, newObject.realmGet$nickname());
        builder.f3(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.Z1(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.C0(columnInfo.isGroupMemberIndex, newObject.realmGet$isGroupMember());

        // All eight values are set on the builder before q3() is called on it once.
        builder.q3();
        return realmObject;
    }

    public static long insert(Realm realm, RealmLectureMember object, Map<RealmModel, Long> cache) {
        // A non-frozen proxy of a Realm with the same path is already stored, so its row index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy)object).a().g().U();
        }
        long rowIndex = -1L;
        final Table table = realm.h3(RealmLectureMember.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureMemberColumnInfo columnInfo = (RealmLectureMemberColumnInfo) realm.o0().j(RealmLectureMember.class);
        final long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        // The row is found by id, a null id matching the row whose key is null; -1 means no such
        // row yet.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            // A missing row is created with its primary key, so the columns below are written to
            // it.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // Recorded before the columns are written, so the cache maps the object to its row index.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        // Null strings are skipped here and not written, unlike insertOrUpdate, which writes null
        // explicitly.
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        // integerId, gender and isGroupMember are primitives and always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.integerIdIndex, rowIndex, object.realmGet$integerId(), false);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$gender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupMemberIndex, rowIndex, object.realmGet$isGroupMember(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator into one table, using the same lookup and column
     * writes as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.h3(RealmLectureMember.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureMemberColumnInfo columnInfo = (RealmLectureMemberColumnInfo) realm.o0().j(RealmLectureMember.class);
        final long pkColumnIndex = columnInfo.idIndex;
        RealmLectureMember object = null;
        while (objects.hasNext()) {
            object = (RealmLectureMember) objects.next();
            // An object already in the cache is skipped, so repeats in the iterator are written
            // once.
            if(cache.containsKey(object)) {
                continue;
            }
            // Objects that already belong to a Realm with this path only have their current row
            // index recorded in the cache.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().U());
                continue;
            }
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.integerIdIndex, rowIndex, object.realmGet$integerId(), false);
            String realmGet$role = object.realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$gender(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupMemberIndex, rowIndex, object.realmGet$isGroupMember(), false);
        }
    }

    /**
     * Like insert, but an existing row with the same id is reused and every non-key column is
     * overwritten.
     */
    public static long insertOrUpdate(Realm realm, RealmLectureMember object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy)object).a().g().U();
        }
        final Table table = realm.h3(RealmLectureMember.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureMemberColumnInfo columnInfo = (RealmLectureMemberColumnInfo) realm.o0().j(RealmLectureMember.class);
        final long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = -1L;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When the key already exists the found row is used as it is; only a missing key creates a
        // row.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            // Writing null explicitly clears any old value, so the stored row ends up matching the
            // object field for field.
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.integerIdIndex, rowIndex, object.realmGet$integerId(), false);
        String realmGet$role = object.realmGet$role();
        if (realmGet$role != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
        }
        String realmGet$avatar = object.realmGet$avatar();
        if (realmGet$avatar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$gender(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupMemberIndex, rowIndex, object.realmGet$isGroupMember(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final Table table = realm.h3(RealmLectureMember.class);
        final long tableNativePtr = table.getNativePtr();
        final RealmLectureMemberColumnInfo columnInfo = (RealmLectureMemberColumnInfo) realm.o0().j(RealmLectureMember.class);
        final long pkColumnIndex = columnInfo.idIndex;
        RealmLectureMember object = null;
        while (objects.hasNext()) {
            object = (RealmLectureMember) objects.next();
            // An object already in the cache is skipped, so each distinct object is written once
            // per call.
            if(cache.containsKey(object)) {
                continue;
            }
            // A non-frozen proxy of a Realm with this path is recorded with its row index and not
            // rewritten.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).a().f() != null && ((RealmObjectProxy)object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy)object).a().g().U());
                continue;
            }
            String primaryKeyValue = object.realmGet$id();
            long rowIndex = -1L;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$userId = object.realmGet$userId();
            if (realmGet$userId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.integerIdIndex, rowIndex, object.realmGet$integerId(), false);
            String realmGet$role = object.realmGet$role();
            if (realmGet$role != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.roleIndex, rowIndex, realmGet$role, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.roleIndex, rowIndex, false);
            }
            String realmGet$nickname = object.realmGet$nickname();
            if (realmGet$nickname != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nicknameIndex, rowIndex, realmGet$nickname, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nicknameIndex, rowIndex, false);
            }
            String realmGet$avatar = object.realmGet$avatar();
            if (realmGet$avatar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, realmGet$avatar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.genderIndex, rowIndex, object.realmGet$gender(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isGroupMemberIndex, rowIndex, object.realmGet$isGroupMember(), false);
        }
    }

    public static RealmLectureMember copyOrUpdate(Realm realm, RealmLectureMemberColumnInfo columnInfo, RealmLectureMember object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block and are always copied as new data.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
            if (otherRealm != null) {
                // Objects whose Realm differs from this one in b are rejected with
                // IllegalArgumentException before any copying.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm with this path is returned as is.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // A source object copied earlier in the same operation maps to its earlier result, so
        // shared references stay shared.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmLectureMember) cachedRealmObject;
        }
        RealmLectureMemberProxy realmObject = null;
        // Starts as update and is set to false when no row with the object's id exists, so the
        // object is copied as a new row.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(RealmLectureMember.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = -1L;
            String primaryKeyValue = object.realmGet$id();
            if (primaryKeyValue == null) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, primaryKeyValue);
            }
            // -1 means no row holds this key, so there is nothing to update and the new-row copy
            // path runs.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is filled for the proxy constructor and cleared in finally even
                    // if construction fails.
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new RealmLectureMemberProxy();
                    // Cached before update runs, so the mapping already exists while the row is
                    // being overwritten.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }
        // update overwrites the found row; copy creates a new row from the object's values.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmLectureMember copy(Realm realm, RealmLectureMemberColumnInfo columnInfo, RealmLectureMember newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat of the same source object returns the proxy already created for it instead of
        // making a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RealmLectureMember) cachedRealmObject;
        }
        final Table table = realm.h3(RealmLectureMember.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.f3(columnInfo.idIndex, newObject.realmGet$id());
        builder.f3(columnInfo.userIdIndex, newObject.realmGet$userId());
        builder.Z1(columnInfo.integerIdIndex, newObject.realmGet$integerId());
        builder.f3(columnInfo.roleIndex, newObject.realmGet$role());
        builder.f3(columnInfo.nicknameIndex, newObject.realmGet$nickname());
        builder.f3(columnInfo.avatarIndex, newObject.realmGet$avatar());
        builder.Z1(columnInfo.genderIndex, newObject.realmGet$gender());
        builder.C0(columnInfo.isGroupMemberIndex, newObject.realmGet$isGroupMember());

        // n3() on the builder yields the row that newProxyInstance binds to the returned proxy.
        RealmLectureMemberProxy realmObjectCopy = newProxyInstance(realm, builder.n3());
        // Caching by the source object lets later copy or copyOrUpdate calls in the same operation
        // reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

	public static final class ClassName {
        /**
         * Must match the table name used in createSchemaInfo and in RealmLectureMemberColumnInfo's
         * lookup.
         */
        public static final String CLASS_NAME = "RealmLectureMember";
    }
}
