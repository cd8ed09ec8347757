/*
 * Maps the Country model onto a Realm table with five string columns keyed by id. Static helper g
 * builds the table schema, and e resolves the column keys into a b_2 instance. Each proxy holds
 * that b_2 in a, and its realm and row in b; both are read from the thread-local object context
 * before the constructor body runs. Data comes in through JSON import (h, i), object copies (d, c,
 * r) or direct native inserts (l, m, n, o), and f makes detached copies. Every path that builds a
 * proxy must set the thread-local context first and clear it afterwards.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.region.model.Country;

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
 * Realm proxy for Country: every read and write goes through the managed row held in the proxy
 * state, so the accessors only work after realm$injectObjectContext has bound a realm and row.
 */
public class im_mixbox_magnet_region_model_CountryRealmProxy extends Country
    implements RealmObjectProxy, im_mixbox_magnet_region_model_CountryRealmProxyInterface {

    /**
     * Column keys for the five Country properties, resolved once from the live schema; e is the
     * primary key column and the other accessors and importers index by these fields.
     */
    static final class b_2 extends ColumnInfo {
        /**
         * Column key of id, the primary key; the lookups in h, d, l, m, n and o all search this
         * column.
         */
        long e;
        /**
         * f, g, h and i hold the keys of name, fullName, cname and fullCname in that order; the
         * setters and the insert paths index the row through these.
         */
        long f;
        long g;
        long h;
        long i;

        b_2(OsSchemaInfo schemaInfo) {
            // The 5 must match the number of addColumnDetails calls below and the property count
            // declared in g().
            super(5);
            // All five keys come from the Country entry of the schema that was actually opened, so
            // they match the file in use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Country");
            // Each call records the key under both the Java field name and the stored column name,
            // which are the same string here, and returns the key for the field.
            this.e = addColumnDetails("id", "id", objectSchemaInfo);
            this.f = addColumnDetails("name", "name", objectSchemaInfo);
            this.g = addColumnDetails("fullName", "fullName", objectSchemaInfo);
            this.h = addColumnDetails("cname", "cname", objectSchemaInfo);
            this.i = addColumnDetails("fullCname", "fullCname", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean); the superclass receives the mutable flag, and the
         * five keys are filled in by copy below.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Copies the five keys from the source so a copied info starts with the same column
            // mapping.
            copy(src, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a separate b_2 with the same keys, so later assignments to one instance's
            // fields do not change the other's.
            return new b_2(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are always b_2 here, since only this class creates these infos for
            // the Country table.
            final b_2 src = (b_2) rawSrc;
            final b_2 dst = (b_2) rawDst;
            // All five keys are copied; a column added to this class must also be added to both
            // constructors, to this method and to g().
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }

    /**
     * Passed as the first argument of every schema builder call in g().
     */
    private static final String c = "";
    /**
     * Built once at class load; g() reads c, so c must be declared above this line.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy, taken from the object context at injection; every accessor finds
     * its column through this field.
     */
    private b_2 a;
    /**
     * Holds the realm, the row and the construction state for this proxy; it stays null until
     * realm$injectObjectContext runs, which is what the early return there tests.
     */
    private ProxyState<Country> b;

    im_mixbox_magnet_region_model_CountryRealmProxy() {
        // b must already be set by realm$injectObjectContext, which the constructor chain runs
        // from the thread-local context; creating this proxy without a prepared context fails
        // here.
        b.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the row it was first bound to.
        if (b != null) {
            return;
        }
        // The caller fills this thread-local context right before constructing the proxy and
        // clears it afterwards, so it must be read here and not later.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because h, d and q all set the context with the column info of the
        // Country class.
        a = (b_2) context.getColumnInfo();
        b = new ProxyState<Country>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // The default-value flag is copied so the setters can tell, while the object is under
        // construction, whether initializer writes should reach the row.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first checks that the realm is open and used on its own thread, so a read
        // after close or from another thread throws instead of touching the row.
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.e);
    }

    public void realmSet$id(String value) {
        // While the object is being created the key was already written by the builder, so the
        // value passed by constructor defaults is ignored.
        if (b.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Once created the primary key is fixed; any later assignment, even of the same value,
        // throws.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.getRealm$realm().checkIfValid();
        // Reads the name column through key f; the other getters differ only in the key they pass.
        return b.getRow$realm().getString(a.f);
    }

    public void realmSet$name(String value) {
        // During construction, field initializer defaults are written only when the context allows
        // default values; otherwise the stored value is kept.
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value.
                row.getTable().setNull(a.f, row.getObjectKey(), true);
                return;
            }
            // Writes the string as a default value into the row being built, marked the same way
            // as the null case above.
            row.getTable().setString(a.f, row.getObjectKey(), value, true);
            return;
        }

        // After construction every write checks the realm is open and usable on this thread before
        // touching the row.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.f);
            return;
        }
        // A managed write outside construction must run while the realm allows writes, or the row
        // call fails.
        b.getRow$realm().setString(a.f, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$fullName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    /**
     * Same rules as realmSet$name, applied to fullName through key g: defaults are written only
     * during construction when allowed, otherwise a checked write of the value or of null.
     */
    public void realmSet$fullName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.g, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.g, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
            return;
        }
        b.getRow$realm().setString(a.g, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cname() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    /**
     * Same rules as realmSet$name, applied to cname through key h.
     */
    public void realmSet$cname(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.h, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.h, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
            return;
        }
        b.getRow$realm().setString(a.h, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$fullCname() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    /**
     * Same rules as realmSet$name, applied to fullCname through key i.
     */
    public void realmSet$fullCname(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().setNull(a.i, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(a.i, row.getObjectKey(), value, true);
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
            return;
        }
        b.getRow$realm().setString(a.i, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes b so the static helpers, such as d, l and f, can reach this object's realm and
        // row without knowing its concrete class.
        return b;
    }

    /**
     * Runs once, from the initializer of d; the property order here matches the order of the
     * column keys in b_2.
     */
    private static OsObjectSchemaInfo g() {
        // Schema for Country: five properties, no computed ones, not embedded.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(c, "Country", false, 5, 0);
        // Only id is the primary key; every column is a nullable string, so null is a valid value
        // for all five, id included.
        builder.addPersistedProperty(c, "id", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty(c, "name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(c, "fullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(c, "cname", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(c, "fullCname", RealmFieldType.STRING, false, false, false);
        // The built schema is stored in d and returned unchanged by j().
        return builder.build();
    }

    public static OsObjectSchemaInfo j() {
        // Returns the schema built at class load, the same instance on every call.
        return d;
    }

    public static b_2 e(OsSchemaInfo schemaInfo) {
        // Creates a new b_2 on each call, so the column keys are resolved again from the given
        // schema rather than taken from any cached info.
        return new b_2(schemaInfo);
    }

    public static String k() {
        // Returns the table's class name, the same string that g() and b_2 use.
        return "Country";
    }

    /**
     * Holds the Country class name as a constant, equal to what k() returns.
     */
    public static final class a_2 {
        public static final String a = "Country";

    }

    /**
     * Creates or updates a Country from a JSONObject. With update set, an existing row with the
     * same id is reused; otherwise a new row is made, and only keys present in the JSON are
     * written.
     */
    @SuppressWarnings("cast")
    public static Country h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty exclude list, so no field is skipped when the row is created below.
        final List<String> excludeFields = Collections.<String> emptyList();
        im_mixbox_magnet_region_model_CountryRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(Country.class);
            // The key column is looked up in the realm's schema on every call, because h is static
            // and receives no b_2.
            long pkColumnIndex = ((b_2) realm.getSchema().getColumnInfo(Country.class)).e;
            long rowIndex = Table.NO_MATCH;
            // A JSON null id looks up the row whose key is null, matching the nullable key column.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // A match builds a proxy on the existing row. No match leaves obj null, so the create
            // branch below runs even though update is set.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must be set before the constructor runs and is cleared in
                    // finally so a failed construction cannot leave a stale row for the next proxy
                    // on this thread.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(Country.class), false, Collections.<String> emptyList());
                    obj = new im_mixbox_magnet_region_model_CountryRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // A missing id is rejected, but an explicit null id is accepted and creates a row with
            // a null key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The key is written when the row is created, because calling realmSet$id on the
                // returned proxy would throw.
                obj = (im_mixbox_magnet_region_model_CountryRealmProxy) realm.createObjectInternal(Country.class, null, true, excludeFields);
            } else {
                obj = (im_mixbox_magnet_region_model_CountryRealmProxy) realm.createObjectInternal(Country.class, json.getString("id"), true, excludeFields);
            }
        }
        // Absent keys leave the field as it is; only an explicit JSON null clears it.
        if (json.has("name")) {
            if (json.isNull("name")) {
                // The managed setter checks that the realm is valid before writing, so h needs a
                // realm usable for writes on the calling thread.
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("fullName")) {
            if (json.isNull("fullName")) {
                obj.realmSet$fullName(null);
            } else {
                obj.realmSet$fullName((String) json.getString("fullName"));
            }
        }
        if (json.has("cname")) {
            if (json.isNull("cname")) {
                obj.realmSet$cname(null);
            } else {
                obj.realmSet$cname((String) json.getString("cname"));
            }
        }
        if (json.has("fullCname")) {
            if (json.isNull("fullCname")) {
                obj.realmSet$fullCname(null);
            } else {
                obj.realmSet$fullCname((String) json.getString("fullCname"));
            }
        }
        // Example: the input with id cn and name null, with update false, creates row cn, writes
        // null to name and leaves fullName, cname and fullCname untouched.
        return obj;
    }

    /**
     * Streaming import: fields are first collected on an unmanaged Country and copied in
     * afterwards, so the key may appear anywhere in the object.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static Country i(Realm realm, JsonReader reader)
        throws IOException {
        // A plain Country rather than a proxy, so its setters only store values in memory until
        // copyToRealm runs.
        final Country obj = new Country();
        boolean jsonHasPrimaryKey = false;
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly, so a key that differs only in case falls through to the
            // skip branch.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // On an unmanaged Country this setter stores the value, unlike the managed
                    // proxy, which would throw.
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must be consumed so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
                // This is set for a null id too, so an explicit null is accepted as a key, as in
                // h.
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a JSON number and returns its text, so a numeric
                    // name is stored as that string.
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("fullName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fullName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fullName(null);
                }
            } else if (name.equals("cname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$cname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$cname(null);
                }
            } else if (name.equals("fullCname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fullCname((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fullCname(null);
                }
            } else {
                // Unknown names are skipped so extra JSON fields do not fail the import.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader is left just after this object.
        reader.endObject();
        // Only checked after the whole object is read, since id may come last.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Inserts as a new object, so an id already in the table makes this fail as a duplicate.
        return realm.copyToRealm(obj);
    }

    /**
     * Entry for copyToRealm and copyToRealmOrUpdate: returns the object itself if it is already
     * managed by this realm file, otherwise copies it, updating an existing row only when update
     * is set and a row with the same id exists.
     */
    public static Country d(Realm realm, b_2 columnInfo, Country object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects are always copied, since they cannot be returned as live objects of this
        // realm.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no realm is treated like an unmanaged object and copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Live objects are tied to their thread, so one from another thread's realm is
                // rejected before its fields are read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object already lives in this realm, so it is
                // returned without copying even when update is set.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        // Fetched here for the update branch, which must fill the context before constructing the
        // proxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies so an object met twice in one
        // graph is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }

        Country realmObject = null;
        // canUpdate starts as update and drops to false when no row matches, while update itself
        // is still passed on to c.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Country.class);
            long pkColumnIndex = columnInfo.e;
            // On an unmanaged Country this reads the field; on a proxy of another realm file it
            // reads that proxy's row.
            String primaryKeyValue = object.realmGet$id();
            long rowIndex;
            if (primaryKeyValue == null) {
                // A null id looks for the row whose key is null, so a null-key object can only
                // update that one row.
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No row with this id, so fall back to creating a new one instead of updating.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new im_mixbox_magnet_region_model_CountryRealmProxy();
                    // Cached before the fields are written so a repeated reference to the same
                    // source maps to this row.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Example: copyToRealmOrUpdate on an object with id cn finds row cn and calls r to
        // overwrite it; with id xx and no such row it calls c, which inserts a new row.
        return (canUpdate) ? r(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all five fields into a new row in one builder call; with a duplicate id the row
     * creation itself fails.
     */
    public static Country c(Realm realm, b_2 columnInfo, Country newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well, so a call that does not go through d still reuses an earlier copy
        // of the same source.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Country) cachedRealmObject;
        }
        Table table = realm.getTable(Country.class);
        // The builder collects the values and writes them only when the object is created; flags
        // carry the caller's import options to it.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes in together with the other fields, so the row is created with its id
        // already set.
        builder.addString(columnInfo.e, newObject.realmGet$id());
        builder.addString(columnInfo.f, newObject.realmGet$name());
        builder.addString(columnInfo.g, newObject.realmGet$fullName());
        builder.addString(columnInfo.h, newObject.realmGet$cname());
        builder.addString(columnInfo.i, newObject.realmGet$fullCname());

        // The result is cached under the source object so later references in the same copy reuse
        // it.
        im_mixbox_magnet_region_model_CountryRealmProxy realmObject = q(realm, builder.createNewObject());
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * insert for a single object: returns the row key, creating the row; unlike n, an id already
     * present throws instead of updating.
     */
    public static long l(Realm realm, Country object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not copied; its own row key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Country.class);
        // The native table pointer lets the writes below set cells directly, without building a
        // proxy for each object.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema, so these are the same b_2 values the accessors
        // use.
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // A new row is created with its key set in the same step, since the key cannot be
            // changed afterwards.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // This throws, so nothing after it runs for a duplicate; an id that is already stored
            // cannot be inserted again, and that includes a null id once a null-key row exists.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the fields are set, matching the copy paths above.
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        // Null fields are skipped, leaving the new row's column at its default.
        if (realmGet$name != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fullName, false);
        }
        String realmGet$cname = object.realmGet$cname();
        if (realmGet$cname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cname, false);
        }
        String realmGet$fullCname = object.realmGet$fullCname();
        if (realmGet$fullCname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fullCname, false);
        }
        // Returns the object key of the row, the same value that was cached for this object.
        return rowIndex;
    }

    /**
     * Batch form of l: objects already in the cache are skipped, and a duplicate id throws as in
     * l.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = columnInfo.e;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            // An object already in the cache, whether from earlier in this batch or from the
            // caller, is skipped, so repeats within the iterator are written only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm file is recorded with its own row key and not
                    // written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // Cast to im_mixbox_magnet_region_model_CountryRealmProxyInterface because the iterator yields RealmModel and the accessors are declared
                // on that interface.
                String primaryKeyValue = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Example: in a batch with two distinct Country objects both with id cn and no
                    // such row stored, the first creates row cn and the second throws as a
                    // duplicate.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$name = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                String realmGet$fullName = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$fullName();
                if (realmGet$fullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fullName, false);
                }
                String realmGet$cname = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$cname();
                if (realmGet$cname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cname, false);
                }
                String realmGet$fullCname = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$fullCname();
                if (realmGet$fullCname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fullCname, false);
                }
            }
        }
    }

    /**
     * insertOrUpdate for a single object: reuses the row with the same id when one exists,
     * otherwise creates it.
     */
    public static long n(Realm realm, Country object, Map<RealmModel,Long> cache) {
        // As in l, an object already in this realm file returns its own key and causes no writes.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = columnInfo.e;
        long rowIndex = Table.NO_MATCH;
        String primaryKeyValue = object.realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // With no else branch, an existing row with this id is reused and overwritten below rather
        // than reported as a duplicate.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            // Unlike l, a null field is written as null so an updated row loses its old value.
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$fullName = object.realmGet$fullName();
        if (realmGet$fullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$cname = object.realmGet$cname();
        if (realmGet$cname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$fullCname = object.realmGet$fullCname();
        if (realmGet$fullCname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fullCname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        // Example: n on an object with id cn and only name set, when row cn holds a fullName,
        // keeps that row, writes name, and sets fullName, cname and fullCname to null.
        return rowIndex;
    }

    /**
     * Batch form of n with the same upsert and null-clearing rules; objects already in the cache
     * are skipped.
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Country.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.getSchema().getColumnInfo(Country.class);
        long pkColumnIndex = columnInfo.e;
        Country object = null;
        while (objects.hasNext()) {
            object = (Country) objects.next();
            // Same skip rules as m: cached objects and managed objects of this file are never
            // written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                String primaryKeyValue = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Same upsert as n: a stored id is reused, never reported as a duplicate.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                // Every field is written, null included, so when distinct objects in one batch
                // share an id the row ends up with exactly the values of the last one.
                String realmGet$name = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$fullName = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$fullName();
                if (realmGet$fullName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$fullName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                String realmGet$cname = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$cname();
                if (realmGet$cname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$cname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
                }
                String realmGet$fullCname = ((im_mixbox_magnet_region_model_CountryRealmProxyInterface) object).realmGet$fullCname();
                if (realmGet$fullCname != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$fullCname, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed Country up to maxDepth; beyond that depth, or for a
     * null input, it returns null.
     */
    public static Country f(Country realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, a call at currentDepth 0 copies the object, while a call at
        // currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so one source maps to a single detached
        // instance across the whole copy.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Country standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new Country();
            // Cached before the fields are filled, with the current depth recorded as its minimum
            // depth.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already holds all this depth could
                // add, so it is reused as is.
                return (Country)cachedObject.object;
            }
            standaloneObject = (Country) cachedObject.object;
            // Met again at a shallower depth: the same instance is refilled and its depth lowered
            // so deeper callers reuse it.
            cachedObject.minDepth = currentDepth;
        }
        // The realm of the source object; the five string fields below are copied without using
        // it.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        im_mixbox_magnet_region_model_CountryRealmProxyInterface standaloneObjectProxy = (im_mixbox_magnet_region_model_CountryRealmProxyInterface) standaloneObject;
        im_mixbox_magnet_region_model_CountryRealmProxyInterface realmObjectProxy = (im_mixbox_magnet_region_model_CountryRealmProxyInterface) realmObject;
        // The target is a plain Country, so setting id here stores the value and does not throw.
        standaloneObjectProxy.realmSet$id(realmObjectProxy.realmGet$id());
        standaloneObjectProxy.realmSet$name(realmObjectProxy.realmGet$name());
        standaloneObjectProxy.realmSet$fullName(realmObjectProxy.realmGet$fullName());
        standaloneObjectProxy.realmSet$cname(realmObjectProxy.realmGet$cname());
        standaloneObjectProxy.realmSet$fullCname(realmObjectProxy.realmGet$fullCname());
        // The result is a plain Country, so later changes to it do not reach the row it was copied
        // from.
        return standaloneObject;
    }

    // Wraps an existing row in a new proxy instance.
    static im_mixbox_magnet_region_model_CountryRealmProxy q(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The column info is taken from the realm's schema, not passed in, so it matches the realm
        // the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Country.class), false, Collections.<String>emptyList());
        // The constructor picks up the context set above through realm$injectObjectContext.
        im_mixbox_magnet_region_model_CountryRealmProxy obj = new im_mixbox_magnet_region_model_CountryRealmProxy();
        // Cleared right after construction so the next proxy on this thread does not see this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites every field of the existing row realmObject with the values of newObject and
     * returns the same managed object.
     */
    static Country r(Realm realm, b_2 columnInfo, Country realmObject, Country newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Values are read through the proxy interface, so newObject may be an unmanaged Country or
        // a proxy of another realm file.
        im_mixbox_magnet_region_model_CountryRealmProxyInterface realmObjectSource = (im_mixbox_magnet_region_model_CountryRealmProxyInterface) newObject;
        Table table = realm.getTable(Country.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // When reached from d, this id equals the key of the row being updated, since d found that
        // row by this same value.
        builder.addString(columnInfo.e, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.f, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.g, realmObjectSource.realmGet$fullName());
        builder.addString(columnInfo.h, realmObjectSource.realmGet$cname());
        builder.addString(columnInfo.i, realmObjectSource.realmGet$fullCname());

        // Unlike createNewObject, this writes into the row that already has this id instead of
        // adding one.
        builder.updateExistingObject();
        // realmObject is the proxy d built on the matched row; it reads the live row, so it shows
        // the values just written.
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted or closed object prints a fixed marker instead of reading its fields, which
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: a row with id cn and all other fields null prints Country =
        // proxy[{id:cn},{name:null},{fullName:null},{cname:null},{fullCname:null}].
        StringBuilder stringBuilder = new StringBuilder("Country = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, and a null
        // field prints as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullName:");
        stringBuilder.append(realmGet$fullName() != null ? realmGet$fullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cname:");
        stringBuilder.append(realmGet$cname() != null ? realmGet$cname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fullCname:");
        stringBuilder.append(realmGet$fullCname() != null ? realmGet$fullCname() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses realm path, table name and row key, the same fields equals compares, so
        // equal proxies hash alike.
        String realmName = b.getRealm$realm().getPath();
        String tableName = b.getRow$realm().getTable().getName();
        // The object key is used rather than field values, so the hash stays the same when the
        // fields change.
        long rowIndex = b.getRow$realm().getObjectKey();

        // The usual 17 and 31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its two halves; for example a key of 1 gives
        // 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of the same class compare equal; an unmanaged Country never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_region_model_CountryRealmProxy aCountry = (im_mixbox_magnet_region_model_CountryRealmProxy)o;

        // otherRealm here holds this proxy's realm and thisRealm holds the argument's; every check
        // is symmetric, so the order does not change the result.
        BaseRealm otherRealm = b.getRealm$realm();
        BaseRealm thisRealm = aCountry.b.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Paths are compared first, and two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (otherRealm.y0() != thisRealm.y0()) {
            return false;
        }
        // Proxies from different snapshot versions of the same file are not equal, even for the
        // same row.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = b.getRow$realm().getTable().getName();
        String otherTableName = aCountry.b.getRow$realm().getTable().getName();
        // Table names are compared the same way, with two nulls counting as equal.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, version, table and row key means the same stored object.
        if (b.getRow$realm().getObjectKey() != aCountry.b.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
