/*
 * Maps RealmGroupNotice objects onto rows of a Realm table with four columns (groupId, title,
 * content and createAt), where groupId is the key that every lookup and insert searches by. A
 * managed instance reads and writes its row through proxyState, using column indexes held in a
 * RealmCommunityColumnInfo. Both come from the thread's BaseRealm.objectContext, and the static
 * factories call g(...) on it before constructing a proxy and a() afterwards. The static methods
 * copy plain objects in (copyOrUpdate, copy, update) and copy rows out (createDetachedCopy). They
 * also write rows directly through native Table calls (insert, insertOrUpdate) and build objects
 * from JSON.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmGroupNotice;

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
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of the model used for managed objects: all four getters and setters go to the row held
 * by proxyState rather than to inherited fields, and equals and hashCode use realm path, table
 * name and row index instead of field values.
 */
@SuppressWarnings("all")
public class RealmGroupNoticeRealmProxy extends RealmGroupNotice
    implements RealmObjectProxy, RealmGroupNoticeRealmProxyInterface {

    /**
     * Holds the column index of each of the four fields, looked up by name in the
     * "RealmGroupNotice" schema; getters, setters and insert methods pass these indexes to Row and
     * Table calls, so they must match the schema of the realm in use.
     */
    static final class RealmCommunityColumnInfo extends ColumnInfo {
        long groupIdIndex;
        long titleIndex;
        long contentIndex;
        long createAtIndex;

        RealmCommunityColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 passed to super matches the four addColumnDetails calls below; a new model
            // field needs one more call, one more index field and one more line in copy.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmGroupNotice");
            this.groupIdIndex = addColumnDetails("groupId", "groupId", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.createAtIndex = addColumnDetails("createAt", "createAt", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class takes the mutable flag, then
         * copy(src, this) transfers the four indexes.
         */
        RealmCommunityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmCommunityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo other, ColumnInfo dest) {
            // Both arguments are cast to RealmCommunityColumnInfo, so any other ColumnInfo
            // subclass fails here with ClassCastException.
            final RealmCommunityColumnInfo src = (RealmCommunityColumnInfo) other;
            final RealmCommunityColumnInfo dst = (RealmCommunityColumnInfo) dest;
            dst.groupIdIndex = src.groupIdIndex;
            dst.titleIndex = src.titleIndex;
            dst.contentIndex = src.contentIndex;
            dst.createAtIndex = src.createAtIndex;
        }
    }

    /**
     * Both fields stay null until b() fills them from the thread's object context; every accessor
     * relies on b() having run.
     */
    private RealmCommunityColumnInfo columnInfo;
    private ProxyState<RealmGroupNotice> proxyState;

    RealmGroupNoticeRealmProxy() {
        proxyState.p();
    }

    @Override
    public void b() {
        // Returns at once when proxyState is already set, so later calls keep the values from the
        // first context instead of rebinding the proxy.
        if (proxyState != null) {
            return;
        }
        // Reads the column info and four further values from the per-thread RealmObjectContext;
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject call g(...) on that
        // context just before constructing a proxy and a() after, so this sees the row passed to
        // g(...) only when it runs between those calls.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (RealmCommunityColumnInfo) context.c();
        proxyState = new ProxyState<RealmGroupNotice>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$groupId() {
        // Every getter makes the proxyState.f().p() call before touching the row, so anything that
        // call throws stops the read before the column is accessed.
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.groupIdIndex);
    }

    @Override
    public void realmSet$groupId(String value) {
        // When proxyState.i() is true the call is silently ignored; otherwise, after the same
        // f().p() call, it always throws, so groupId is given only when the row is created (copy,
        // insert, the JSON readers) and never changed through this proxy.
        if (proxyState.i()) {
            // Primary Key
            return;
        }

        proxyState.f().p();
        throw new io.realm.exceptions.RealmException("Primary key field 'groupId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // Two write paths: when proxyState.i() is true the value is written only if proxyState.d()
        // is also true, through the table from row.c() with row.U() as the row and a final true;
        // otherwise the same f().p() call as the getters runs and the value is set on the Row
        // itself.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Null takes v0; only non-null strings reach y0.
            if (value == null) {
                row.c().v0(columnInfo.titleIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.titleIndex, row.U(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            // On the direct path a null title goes to m() on the row and a non-null one to a().
            proxyState.g().m(columnInfo.titleIndex);
            return;
        }
        proxyState.g().a(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.f().p();
        return (java.lang.String) proxyState.g().P(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // Same two paths and null handling as realmSet$title, with the content index.
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().v0(columnInfo.contentIndex, row.U(), true);
                return;
            }
            row.c().y0(columnInfo.contentIndex, row.U(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.contentIndex);
            return;
        }
        proxyState.g().a(columnInfo.contentIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public java.util.Date realmGet$createAt() {
        proxyState.f().p();
        // The date column is tested with h() first and yields null without calling G(); the string
        // getters pass the row's value through directly.
        if (proxyState.g().h(columnInfo.createAtIndex)) {
            return null;
        }
        return (java.util.Date) proxyState.g().G(columnInfo.createAtIndex);
    }

    @Override
    public void realmSet$createAt(java.util.Date value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // Dates follow the same paths as strings, but non-null values go to n0 on the table
            // and u() on the row.
            if (value == null) {
                row.c().v0(columnInfo.createAtIndex, row.U(), true);
                return;
            }
            row.c().n0(columnInfo.createAtIndex, row.U(), value, true);
            return;
        }

        proxyState.f().p();
        if (value == null) {
            proxyState.g().m(columnInfo.createAtIndex);
            return;
        }
        proxyState.g().u(columnInfo.createAtIndex, value);
    }

    @Override
    @SuppressWarnings("all")
    public ProxyState<?> a() {
        return proxyState;
    }

    @Override
    public String toString() {
        // An object failing RealmObject.isValid prints as "Invalid object" without touching its
        // columns; otherwise each field appears in braces with null ones as the text null, e.g.
        // RealmGroupNotice = proxy[{groupId:g1},{title:null},{content:hi},{createAt:...}], and
        // each non-null field is read twice.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("RealmGroupNotice = proxy[");
        stringBuilder.append("{groupId:");
        stringBuilder.append(realmGet$groupId() != null ? realmGet$groupId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createAt:");
        stringBuilder.append(realmGet$createAt() != null ? realmGet$createAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash depends only on realm path n0(), table name and row index, not on field values,
        // so two proxies on the same row hash alike, matching equals.
        String realmName = proxyState.f().n0();
        String tableName = proxyState.g().c().P();
        long rowIndex = proxyState.g().U();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XOR of its two halves: 5 gives 5, while
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another RealmGroupNoticeRealmProxy can be equal; a plain RealmGroupNotice with the
        // same values is not, since getClass() differs.
        if (o == null || getClass() != o.getClass()) return false;

        RealmGroupNoticeRealmProxy aRealmGroupNotice = (RealmGroupNoticeRealmProxy)o;

        final BaseRealm realm = proxyState.f();
        final BaseRealm otherRealm = aRealmGroupNotice.proxyState.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as a match; then y0() and the version ID of each realm's e must
        // agree, so the same row seen at two different version IDs compares unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        // Finally table names and row indexes must match; field values are never compared.
        String tableName = proxyState.g().c().P();
        String otherTableName = aRealmGroupNotice.proxyState.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.g().U() != aRealmGroupNotice.proxyState.g().U()) return false;

        return true;
    }

    private static final String TABLE_PREFIX = "";

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
      // Declares the same four properties, in the same order, that RealmCommunityColumnInfo looks
      // up by name; groupId alone gets true in the first flag, fitting its use as the key searched
      // by copyOrUpdate, insert and the JSON readers, and createAt is the only DATE property.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmGroupNotice", false, 4, 0);
      RealmFieldType stringType = RealmFieldType.STRING;
      builder.d("", "groupId", stringType, true, false, false);
      builder.d("", "title", stringType, false, false, false);
      builder.d("", "content", stringType, false, false, false);
      builder.d("", "createAt", RealmFieldType.DATE, false, false, false);
      return builder.g();
    }

    public static String getSimpleClassName() {
      return "RealmGroupNotice";
    }

    public static RealmCommunityColumnInfo createColumnInfo(OsSchemaInfo sharedSchemaInfo) {
      // Each call builds fresh indexes from the given schema; b() and insert cast the column info
      // they obtain to this type, so that info must have come from here.
      return new RealmCommunityColumnInfo(sharedSchemaInfo);
    }

    public static RealmGroupNotice copyOrUpdate(Realm realm, RealmCommunityColumnInfo columnInfo, RealmGroupNotice object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // An unfrozen proxy with a realm is checked first: if its BaseRealm field b differs from
      // this realm's, IllegalArgumentException is thrown; if the paths from n0() match, it is
      // returned unchanged and nothing is written. Frozen proxies and proxies from other paths
      // fall through and are copied like plain objects.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy proxy = (RealmObjectProxy) object;
        if (proxy.a().f() != null) {
          final BaseRealm otherRealm = proxy.a().f();
          if (otherRealm.b != realm.b) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
          }
          if (otherRealm.n0().equals(realm.n0())) {
            return object;
          }
        }
      }
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      // The cache maps source objects to the proxies already made for them in this call tree, so
      // an object met twice yields the same managed object.
      RealmObjectProxy cachedRealmObject = cache.get(object);
      if (cachedRealmObject != null) {
        return (RealmGroupNotice) cachedRealmObject;
      }
      RealmGroupNoticeRealmProxy realmObject = null;
      boolean canUpdate = update;
      // With update set, the row is looked up by groupId, with u() for a null key and w() for a
      // string one; -1 means none, and the method then falls back to copy.
      if (canUpdate) {
        Table table = realm.h3(RealmGroupNotice.class);
        long pkColumnIndex = columnInfo.groupIdIndex;
        String value = object.realmGet$groupId();
        long rowIndex;
        if (value == null) {
          rowIndex = table.u(pkColumnIndex);
        } else {
          rowIndex = table.w(pkColumnIndex, value);
        }
        if (rowIndex == -1) {
          canUpdate = false;
        } else {
          try {
            // g(...) runs before the proxy is constructed and a() in the finally block, so a()
            // runs even if construction throws; the proxy is cached before update runs.
            objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
            realmObject = new RealmGroupNoticeRealmProxy();
            cache.put(object, realmObject);
          } finally {
            objectContext.a();
          }
        }
      }
      return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RealmGroupNotice copy(Realm realm, RealmCommunityColumnInfo columnInfo, RealmGroupNotice newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // Creates a new row through OsObjectBuilder from the four getters of newObject, strings via
      // f3 and the date via j1, and wraps the row from n3() in a proxy; it does not itself search
      // for an existing groupId, which copyOrUpdate does first when update is set.
      RealmObjectProxy cachedRealmObject = cache.get(newObject);
      if (cachedRealmObject != null) {
        return (RealmGroupNotice) cachedRealmObject;
      }
      Table table = realm.h3(RealmGroupNotice.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.f3(columnInfo.groupIdIndex, newObject.realmGet$groupId());
      builder.f3(columnInfo.titleIndex, newObject.realmGet$title());
      builder.f3(columnInfo.contentIndex, newObject.realmGet$content());
      builder.j1(columnInfo.createAtIndex, newObject.realmGet$createAt());
      RealmGroupNoticeRealmProxy managedCopy = newProxyInstance(realm, builder.n3());
      // Caching after creation means a later reference to newObject in the same copy returns this
      // proxy instead of adding a second row.
      cache.put(newObject, managedCopy);
      return managedCopy;
    }

    public static RealmGroupNotice createDetachedCopy(RealmGroupNotice realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      RealmGroupNotice unmanagedObject;
      // A depth past maxDepth, or a null object, yields null: with maxDepth 0, a call at depth 0
      // copies and one at depth 1 returns null.
      if (currentDepth > maxDepth || realmObject == null) {
        return null;
      }
      RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
      if (cachedObject == null) {
        unmanagedObject = new RealmGroupNotice();
        cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
      } else {
        // A cached copy made at the same or a smaller depth is returned as is; one made deeper,
        // say at depth 2 when this call is at 1, is reused but refilled and its recorded depth
        // lowered to 1.
        if (currentDepth >= cachedObject.a) {
          return (RealmGroupNotice) cachedObject.b;
        }
        unmanagedObject = (RealmGroupNotice) cachedObject.b;
        cachedObject.a = currentDepth;
      }
      final Realm realmSource = (Realm) ((RealmObjectProxy)realmObject).a().f();
      // All four fields, groupId included, are copied; there are no linked objects, so nothing
      // recurses.
      unmanagedObject.realmSet$groupId(realmObject.realmGet$groupId());
      unmanagedObject.realmSet$title(realmObject.realmGet$title());
      unmanagedObject.realmSet$content(realmObject.realmGet$content());
      unmanagedObject.realmSet$createAt(realmObject.realmGet$createAt());
      return unmanagedObject;
    }

    static RealmGroupNotice update(Realm realm, RealmCommunityColumnInfo columnInfo, RealmGroupNotice realmObject, RealmGroupNotice newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // RealmGroupNotice realmObjects do not have relationships, so there are no child objects we need to recursively update.
      final Table table = realm.h3(RealmGroupNotice.class);
      // Writes all four values of newObject, groupId included, into the row found by copyOrUpdate
      // via q3(), and returns the existing proxy realmObject rather than newObject, so callers get
      // the managed object.
      final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.f3(columnInfo.groupIdIndex, newObject.realmGet$groupId());
      builder.f3(columnInfo.titleIndex, newObject.realmGet$title());
      builder.f3(columnInfo.contentIndex, newObject.realmGet$content());
      builder.j1(columnInfo.createAtIndex, newObject.realmGet$createAt());

      builder.q3();
      return realmObject;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
      return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static long insert(Realm realm, RealmGroupNotice object, Map<RealmModel, Long> cache) {
      // Writes fields directly into the table through native calls and returns the row index
      // without making a proxy; an unfrozen proxy whose realm path matches this realm is not
      // written, and its current row index is returned.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
        return ((RealmObjectProxy) object).a().g().U();
      }
      final Table table = realm.h3(RealmGroupNotice.class);
      long tableNativePtr = table.getNativePtr();
      // Column indexes come from realm.o0().j(RealmGroupNotice.class) here, not from a caller as
      // in copyOrUpdate.
      RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmGroupNotice.class);
      long primaryKeyColumnIndex = columnInfo.groupIdIndex;
      String primaryKeyValue = object.realmGet$groupId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      // No row with this groupId gives -1 and a new row keyed by it; when one exists, Table.B0 is
      // called with the key instead, and the fields below are then written into that existing row.
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      } else {
        Table.B0(primaryKeyValue);
      }
      // The row is cached under the source object before the field writes.
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      // Null fields are skipped, not written: a new row keeps what createRowWithPrimaryKey gave
      // it, and an existing row keeps its old value; insertOrUpdate writes nulls instead.
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      }
      String realmGet$content = object.realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
      }
      java.util.Date realmGet$createAt = object.realmGet$createAt();
      if (realmGet$createAt != null) {
        // Dates are stored as getTime() milliseconds through nativeSetTimestamp.
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
      }
      return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      // Same per-object steps as the single insert, but the table, its native pointer and the
      // column info are looked up once for the whole iterator; each element is cast to
      // RealmGroupNotice, so any other model type throws ClassCastException.
      Table table = realm.h3(RealmGroupNotice.class);
      long tableNativePtr = table.getNativePtr();
      RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmGroupNotice.class);
      long primaryKeyColumnIndex = columnInfo.groupIdIndex;
      RealmGroupNotice object = null;
      while (objects.hasNext()) {
        object = (RealmGroupNotice) objects.next();
        // An object already in the cache, from earlier in this iterator or from the caller, is
        // skipped, so a repeated element is written once.
        if(cache.containsKey(object)) {
          continue;
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
          // A proxy already in this realm is only recorded with its row index.
          cache.put(object, ((RealmObjectProxy) object).a().g().U());
          continue;
        }
        String primaryKeyValue = object.realmGet$groupId();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        } else {
          Table.B0(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        java.util.Date realmGet$createAt = object.realmGet$createAt();
        if (realmGet$createAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
        }
      }
    }

    public static long insertOrUpdate(Realm realm, RealmGroupNotice object, Map<RealmModel, Long> cache) {
      // Like insert, but an existing row with the same groupId is reused without the B0 call, and
      // every field is written: a null value clears the column through nativeSetNull instead of
      // leaving the old value.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
        return ((RealmObjectProxy) object).a().g().U();
      }
      final Table table = realm.h3(RealmGroupNotice.class);
      long tableNativePtr = table.getNativePtr();
      RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmGroupNotice.class);
      long primaryKeyColumnIndex = columnInfo.groupIdIndex;
      String primaryKeyValue = object.realmGet$groupId();
      long rowIndex;
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
      }
      if (rowIndex == -1) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
      }
      cache.put(object, rowIndex);
      String realmGet$title = object.realmGet$title();
      if (realmGet$title != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
      } else {
        // Example: an object with title null and content "x" saved over a row holding title "a"
        // leaves title null and content "x", where insert would have kept "a".
        Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
      }
      String realmGet$content = object.realmGet$content();
      if (realmGet$content != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
      }
      java.util.Date realmGet$createAt = object.realmGet$createAt();
      if (realmGet$createAt != null) {
        Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
      }
      return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
      // Iterator form of insertOrUpdate, with the same once-per-call lookups and cache skipping as
      // the iterator insert.
      Table table = realm.h3(RealmGroupNotice.class);
      long tableNativePtr = table.getNativePtr();
      RealmCommunityColumnInfo columnInfo = (RealmCommunityColumnInfo) realm.o0().j(RealmGroupNotice.class);
      long primaryKeyColumnIndex = columnInfo.groupIdIndex;
      RealmGroupNotice object = null;
      while (objects.hasNext()) {
        object = (RealmGroupNotice) objects.next();
        if(cache.containsKey(object)) {
          continue;
        }
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
          cache.put(object, ((RealmObjectProxy) object).a().g().U());
          continue;
        }
        String primaryKeyValue = object.realmGet$groupId();
        long rowIndex;
        if (primaryKeyValue == null) {
          rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKeyColumnIndex);
        } else {
          rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKeyColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        java.util.Date realmGet$createAt = object.realmGet$createAt();
        if (realmGet$createAt != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.createAtIndex, rowIndex, realmGet$createAt.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createAtIndex, rowIndex, false);
        }
      }
    }

    public static RealmGroupNotice createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
      // Finds or creates the row for json's groupId, then sets only the fields json has, leaving
      // the others untouched.
      final List<String> excludeFields = Collections.<String> emptyList();
      RealmGroupNoticeRealmProxy obj = null;
      if (update) {
        Table table = realm.h3(RealmGroupNotice.class);
        long pkColumnIndex = ((RealmCommunityColumnInfo) realm.o0().j(RealmGroupNotice.class)).groupIdIndex;
        long rowIndex = Table.NO_MATCH;
        // JSONObject.isNull is also true when the key is absent, so with update set and no groupId
        // the lookup searches for a null key; if none is found, the has() check below still
        // throws.
        if (json.isNull("groupId")) {
          rowIndex = table.u(pkColumnIndex);
        } else {
          rowIndex = table.w(pkColumnIndex, json.getString("groupId"));
        }
        if (rowIndex != Table.NO_MATCH) {
          final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
          try {
            // As in copyOrUpdate, the proxy for the found row is built between g(...) and a() in a
            // finally block.
            objectContext.g(realm, table.U(rowIndex), realm.o0().j(RealmGroupNotice.class), false, Collections.<String> emptyList());
            obj = new RealmGroupNoticeRealmProxy();
          } finally {
            objectContext.a();
          }
        }
      }
      if (obj == null) {
        // Without update, or when no row matched, groupId must be present, though it may be JSON
        // null; realm.y2 receives the key, null or string, to create the row.
        if (!json.has("groupId")) {
          throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
        }
        if (json.isNull("groupId")) {
          obj = (RealmGroupNoticeRealmProxy) realm.y2(RealmGroupNotice.class, null, true, excludeFields);
        } else {
          obj = (RealmGroupNoticeRealmProxy) realm.y2(RealmGroupNotice.class, json.getString("groupId"), true, excludeFields);
        }
      }
      // A key that is present and null clears the field; a missing key leaves it as it is, which
      // matters when an existing row was found.
      if (json.has("title")) {
        if (json.isNull("title")) {
          obj.realmSet$title(null);
        } else {
          obj.realmSet$title((String) json.getString("title"));
        }
      }
      if (json.has("content")) {
        if (json.isNull("content")) {
          obj.realmSet$content(null);
        } else {
          obj.realmSet$content((String) json.getString("content"));
        }
      }
      if (json.has("createAt")) {
        if (json.isNull("createAt")) {
          obj.realmSet$createAt(null);
        } else {
          // createAt accepts a string, parsed by JsonUtils.stringToDate, or a number read with
          // getLong as epoch milliseconds, so 0 becomes new Date(0).
          Object timestamp = json.get("createAt");
          if (timestamp instanceof String) {
            obj.realmSet$createAt(io.realm.internal.android.JsonUtils.stringToDate((String) timestamp));
          } else {
            obj.realmSet$createAt(new Date(json.getLong("createAt")));
          }
        }
      }
      return obj;
    }

    /**
     * Reads one JSON object into a new plain RealmGroupNotice, then passes it to realm.O1 and
     * returns that result; groupId must appear, even as null, or IllegalArgumentException is
     * thrown after the whole object has been consumed.
     */
    @TargetApi(11)
    public static RealmGroupNotice createUsingJsonStream(Realm realm, JsonReader reader) throws
        IOException {
      boolean jsonHasPrimaryKey = false;
      RealmGroupNotice obj = new RealmGroupNotice();
      reader.beginObject();
      while (reader.hasNext()) {
        String name = reader.nextName();
        if (name.equals("groupId")) {
          // Null tokens are consumed with skipValue before the field is set to null, so the reader
          // stays aligned on the next name.
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$groupId((String) reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$groupId(null);
          }
          // Set for a null key too: only a missing groupId name counts as absent.
          jsonHasPrimaryKey = true;
        } else if (name.equals("title")) {
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$title((String) reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$title(null);
          }
        } else if (name.equals("content")) {
          if (reader.peek() != JsonToken.NULL) {
            obj.realmSet$content((String) reader.nextString());
          } else {
            reader.skipValue();
            obj.realmSet$content(null);
          }
        } else if (name.equals("createAt")) {
          if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            obj.realmSet$createAt(null);
          } else if (reader.peek() == JsonToken.NUMBER) {
            long timestamp = reader.nextLong();
            if (timestamp > -1) {
              obj.realmSet$createAt(new Date(timestamp));
            }
          } else {
            // Any other token is read as a string and parsed by JsonUtils.stringToDate.
            obj.realmSet$createAt(io.realm.internal.android.JsonUtils.stringToDate((String) reader.nextString()));
          }
        } else {
          // Unknown names are skipped, so extra JSON fields do not fail the read.
          reader.skipValue();
        }
      }
      reader.endObject();
      if (!jsonHasPrimaryKey) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'groupId'.");
      }
      return realm.O1(obj);
    }

    static RealmGroupNoticeRealmProxy newProxyInstance(BaseRealm realm, Row row) {
      // Builds a proxy for an existing row: g(...) receives realm, row and this class's column
      // info from realm.o0().j(...), the constructor runs, then a() follows.
      final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
      objectContext.g(realm, row, realm.o0().j(RealmGroupNotice.class), false, Collections.<String>emptyList());
      RealmGroupNoticeRealmProxy obj = new RealmGroupNoticeRealmProxy();
      objectContext.a();
      return obj;
    }

    public static final class ClassNameHolder {
        /**
         * Must stay the same as the name returned by getSimpleClassName, looked up in
         * RealmCommunityColumnInfo and given to the expected schema.
         */
        public static final String CLASS_NAME = "RealmGroupNotice";
    }
}
