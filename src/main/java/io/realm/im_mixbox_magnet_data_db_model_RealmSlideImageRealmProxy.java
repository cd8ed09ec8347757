/*
 * Maps a slide-image record onto a seven-column database table and keeps every read and write on
 * the table row, not on plain Java fields. The nested b_2 resolves the column keys from a schema
 * that g() builds once at class load. Managed instances come only from q(), which fills a
 * per-thread context that b() drains into the proxy's column info a and state holder b. Static
 * helpers load JSON (h from a JSONObject, i from a stream), copy plain objects in as new rows (d,
 * then c), write rows directly through native table calls (l, m, n, o), and make detached copies
 * (f). These helpers share caches keyed by source object, so one source object yields one row or
 * one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmSlideImage;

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
 * Proxy that stores a RealmSlideImage in a Realm table row; every accessor reads or writes the row
 * instead of the fields inherited from the model class.
 */
@SuppressWarnings("all")
public class im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy extends RealmSlideImage
        implements io.realm.internal.p_2, im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxyInterface {

    // Column keys of the RealmSlideImage table.
    static final class b_2 extends io.realm.internal.c_2 {
        /**
         * The column keys follow the schema order of g(): e is id, f is name, g is url, h is
         * fsize, i is width, j is height and k is mimeType. Every accessor and insert helper picks
         * its column through one of these.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;

        /**
         * Resolves all seven keys once per schema; the proxy keeps the result in its field a and
         * indexes the row with it.
         */
        b_2(OsSchemaInfo schemaInfo) {
            // The 7 passed to the super constructor matches the seven column keys resolved below;
            // adding a persisted field means raising this count together with the schema builder
            // in g().
            super(7);
            // The lookup name is the same literal that g() registers, that k() returns and that
            // a_2.a holds, so renaming the table means changing all four together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmSlideImage");
            this.e = b("id", "id", objectSchemaInfo);
            this.f = b("name", "name", objectSchemaInfo);
            this.g = b("url", "url", objectSchemaInfo);
            this.h = b("fsize", "fsize", objectSchemaInfo);
            this.i = b("width", "width", objectSchemaInfo);
            this.j = b("height", "height", objectSchemaInfo);
            this.k = b("mimeType", "mimeType", objectSchemaInfo);
        }

        /**
         * Copy constructor; d() then copies every column key, so any new key field must also be
         * copied in d().
         */
        b_2(io.realm.internal.c_2 src, boolean mutable) {
            // Java requires the super call first, so d() runs after it and overwrites this
            // object's seven keys with the source's values.
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final io.realm.internal.c_2 c(boolean mutable) {
            // Builds a copy through the copy constructor and passes the mutable flag on to the
            // super constructor, so the copy's keys equal this object's keys.
            return new im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2(this, mutable);
        }

        @Override
        protected final void d(io.realm.internal.c_2 rawSrc, io.realm.internal.c_2 rawDst) {
            // Both casts assume b_2 arguments; any other c_2 subclass makes them throw
            // ClassCastException before a key is copied.
            final im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2 src = (im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2) rawSrc;
            final im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2 dst = (im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
        }
    }

    /**
     * Passed as the first argument of every property added in g().
     */
    private static final String c = "";
    /**
     * Built once when the class loads and shared, so j() hands out this one instance on every
     * call.
     */
    private static final OsObjectSchemaInfo d = g();

    /**
     * Column keys for this proxy's table, taken from the thread context in b(); every accessor
     * reads its column key through this field.
     */
    private b_2 a;
    /**
     * State holder for this proxy. Accessors reach the owning realm through f() and the row
     * through g(). It stays null until b() runs and is never replaced after that.
     */
    private t1_2<RealmSlideImage> b;

    /**
     * The field b is only assigned inside b(), so that step has to have run before this
     * constructor body uses b.
     */
    im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy() {
        b.p();
    }

    /**
     * Lazy one-time setup: the early return keeps the state holder from being rebuilt once it
     * exists. It takes the realm, row, column info and flags from the per-thread context that q()
     * fills before constructing the proxy.
     */
    @Override
    public void b() {
        if (this.b != null) {
            return;
        }
        final io.realm.a_2.h_2 context = io.realm.a_2.q.get();
        // Column info must be taken from the context before it is cleared, since the accessors
        // read column keys through this field.
        this.a = (b_2) context.c();
        // The state holder gets this proxy as its owner, and the four values read from the context
        // are then copied into it one by one.
        this.b = new t1_2<RealmSlideImage>(this);
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter first runs this check on the owning realm before touching the row.
        b.f().p();
        // Reads the row value at column key a.e and casts it to String; no realm or row is reached
        // without the check above.
        return (java.lang.String) b.g().P(a.e);
    }

    @Override
    public void realmSet$id(String value) {
        // When the object is still being built, writes go straight to the table with the default
        // flag set, and they are dropped unless the state allows defaults.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            // row.U() supplies the row key and the table from row.c() takes the write, so this
            // path goes around the row's own setters.
            final io.realm.internal.r_2 row = b.g();
            if (value == null) {
                // A null string is stored as a real null in the column; the schema in g() marks
                // this column as not required.
                row.c().v0(a.e, row.U(), true);
                return;
            }
            row.c().y0(a.e, row.U(), value, true);
            return;
        }

        // Outside construction the same realm check runs as in the getter, then null clears the
        // column and any other value writes the string.
        b.f().p();
        if (value == null) {
            b.g().m(a.e);
            return;
        }
        // The normal path writes through the row object, unlike the construction path above, which
        // writes through its table.
        b.g().a(a.e, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        b.f().p();
        // Same read as realmGet$id, keyed by the name column a.f.
        return (java.lang.String) b.g().P(a.f);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two paths as realmSet$id: a default write to the table while under construction,
        // otherwise a checked write in which null clears column a.f.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            if (value == null) {
                row.c().v0(a.f, row.U(), true);
                return;
            }
            row.c().y0(a.f, row.U(), value, true);
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.f);
            return;
        }
        b.g().a(a.f, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$url() {
        b.f().p();
        // Same read as realmGet$id, keyed by the url column a.g.
        return (java.lang.String) b.g().P(a.g);
    }

    @Override
    public void realmSet$url(String value) {
        // Same two paths as realmSet$id, applied to the url column a.g, with null stored as a null
        // column.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            if (value == null) {
                row.c().v0(a.g, row.U(), true);
                return;
            }
            row.c().y0(a.g, row.U(), value, true);
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.g);
            return;
        }
        b.g().a(a.g, value);
    }

    @Override
    public int realmGet$fsize() {
        // A worked case of the narrowing below: a stored 4294967297, which is 2^32 + 1, reads back
        // as 1, and a stored 2147483648 reads back as -2147483648.
        b.f().p();
        // The column holds a long; the cast to int drops the high bits of any value outside int
        // range.
        return (int) b.g().E(a.h);
    }

    @Override
    public void realmSet$fsize(int value) {
        // Numeric setters have no null branch, because these columns are declared required in g().
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            // The int widens to long for the column, so every int value is stored exactly; only
            // reads that meet values written elsewhere can narrow.
            row.c().u0(a.h, row.U(), value, true);
            return;
        }

        b.f().p();
        // The checked write goes through the row object, the same order as in the string setters
        // but with no null branch.
        b.g().g(a.h, value);
    }

    @Override
    public int realmGet$width() {
        b.f().p();
        // Narrowed from long to int in the same way as fsize, so values outside int range wrap on
        // read.
        return (int) b.g().E(a.i);
    }

    @Override
    public void realmSet$width(int value) {
        // Same construction-time and normal write paths as realmSet$fsize, for the width column
        // a.i.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            row.c().u0(a.i, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.i, value);
    }

    @Override
    public int realmGet$height() {
        b.f().p();
        // Narrowed from long to int in the same way as fsize.
        return (int) b.g().E(a.j);
    }

    @Override
    public void realmSet$height(int value) {
        // Same write paths as realmSet$fsize, for the height column a.j.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            row.c().u0(a.j, row.U(), value, true);
            return;
        }

        b.f().p();
        b.g().g(a.j, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$mimeType() {
        b.f().p();
        // Same read as realmGet$id, keyed by the mimeType column a.k.
        return (java.lang.String) b.g().P(a.k);
    }

    @Override
    public void realmSet$mimeType(String value) {
        // Same two paths as realmSet$id, for the mimeType column a.k; it is the fourth nullable
        // string column.
        if (b.i()) {
            // Object still under construction: write to the table only if defaults are accepted.
            if (!b.d()) {
                return;
            }
            final io.realm.internal.r_2 row = b.g();
            if (value == null) {
                row.c().v0(a.k, row.U(), true);
                return;
            }
            row.c().y0(a.k, row.U(), value, true);
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.k);
            return;
        }
        b.g().a(a.k, value);
    }

    // Schema expected for the RealmSlideImage table.
    private static OsObjectSchemaInfo g() {
        // Seven persisted properties and no computed ones; the counts here must match the fields
        // added below.
        final OsObjectSchemaInfo.b_2 builder = new OsObjectSchemaInfo.b_2("", "RealmSlideImage", false, 7, 0);
        // The last flag is "required": the three int columns set it to true and the string columns
        // to false, which is why only the strings accept null.
        builder.d(c, "id", RealmFieldType.STRING, false, false, false);
        // Every property passes the same two false flags before the required flag, so the columns
        // differ here only in name, type and whether they are required.
        builder.d(c, "name", RealmFieldType.STRING, false, false, false);
        builder.d(c, "url", RealmFieldType.STRING, false, false, false);
        builder.d(c, "fsize", RealmFieldType.INTEGER, false, false, true);
        builder.d(c, "width", RealmFieldType.INTEGER, false, false, true);
        builder.d(c, "height", RealmFieldType.INTEGER, false, false, true);
        builder.d(c, "mimeType", RealmFieldType.STRING, false, false, false);
        // Returns the finished schema. The seven d() calls above must stay in step with the keys
        // that b_2 resolves and the count of 7 in both places.
        return builder.g();
    }

    /**
     * Returns the schema built once when the class loads, so every call sees the same instance.
     */
    public static OsObjectSchemaInfo j() {
        // Callers get the shared schema object from d, not a newly built one.
        return d;
    }

    /**
     * Resolves column keys against the given schema; the table must contain every property named
     * in b_2.
     */
    public static b_2 e(OsSchemaInfo schemaInfo) {
        // Each call builds a new b_2, so callers that want to reuse the keys have to keep the
        // result themselves.
        return new b_2(schemaInfo);
    }

    public static String k() {
        // The same table name that g(), b_2 and a_2.a use.
        return "RealmSlideImage";
    }

    /**
     * Table name exposed as a compile-time constant for callers that need it in annotations or
     * switch labels.
     */
    public static final class a_2 {
        /**
         * A compile-time constant, so the value is inlined into any code that reads it.
         */
        public static final String a = "RealmSlideImage";
    }

    // Creates a managed object and fills it from the given JSON object.
    @SuppressWarnings("cast")
    public static RealmSlideImage h(z1_2 realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is left out when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Fields missing from json are never touched below, so they keep whatever obj held right
        // after this creation step.
        RealmSlideImage obj = realm.B2(RealmSlideImage.class, true, excludeFields);
        // has() and isNull() are checked separately: a missing key leaves the field alone, while
        // an explicit null, as in {"id":null}, sets it to null.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString also turns non-string JSON values, for example a number, into their
                // text form.
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                obj.realmSet$name(null);
            } else {
                obj.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        if (json.has("fsize")) {
            // By this point id, name and url have already been applied, so a null fsize leaves a
            // partly filled object behind in the realm.
            if (json.isNull("fsize")) {
                // Throws before any later fields are applied, but the object is already created
                // and the fields set so far stay written.
                throw new IllegalArgumentException("Trying to set non-nullable field 'fsize' to null.");
            } else {
                // getInt converts numeric or numeric-string JSON values; a value that cannot be
                // converted raises JSONException.
                obj.realmSet$fsize((int) json.getInt("fsize"));
            }
        }
        // Same rule as fsize: {"width":"640"} stores 640 through getInt's conversion, and
        // {"width":null} throws before height and mimeType are read.
        if (json.has("width")) {
            if (json.isNull("width")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
            } else {
                obj.realmSet$width((int) json.getInt("width"));
            }
        }
        // Same rule again; a present height after a rejected width is never reached.
        if (json.has("height")) {
            if (json.isNull("height")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
            } else {
                obj.realmSet$height((int) json.getInt("height"));
            }
        }
        // mimeType is handled last, so any numeric field that throws stops it from being applied.
        if (json.has("mimeType")) {
            if (json.isNull("mimeType")) {
                obj.realmSet$mimeType(null);
            } else {
                obj.realmSet$mimeType((String) json.getString("mimeType"));
            }
        }
        return obj;
    }

    // Reads an unmanaged object from a JSON stream and copies it into the Realm.
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static RealmSlideImage i(z1_2 realm, JsonReader reader)
        throws IOException {
        // The object starts out plain and is filled in memory, so nothing reaches the realm until
        // K1 at the end; an exception in the loop leaves the realm without this record.
        final RealmSlideImage obj = new RealmSlideImage();
        // The reader must be positioned at the start of an object, or beginObject throws
        // IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly with equals, so "ID" or "Url" fall through to the skip
            // branch below.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    // For a number token, nextString returns its text, so {"id":12} stores "12".
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$name(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else if (name.equals("fsize")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a string token holding an integer, such as "42". A
                    // value such as 4.5 or "abc" throws NumberFormatException and stops the parse.
                    obj.realmSet$fsize((int) reader.nextInt());
                } else {
                    // The null token is consumed before throwing so the reader stays positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fsize' to null.");
                }
            } else if (name.equals("width")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$width((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'width' to null.");
                }
            } else if (name.equals("height")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$height((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'height' to null.");
                }
            } else if (name.equals("mimeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$mimeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$mimeType(null);
                }
            } else {
                // Unknown keys are skipped so extra JSON fields do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the caller's reader then sits just after this object.
        reader.endObject();
        return realm.K1(obj);
    }

    // Returns the object itself when it is already managed by this Realm, otherwise a managed copy.
    public static RealmSlideImage d(z1_2 realm, b_2 columnInfo, RealmSlideImage object, boolean update, Map<o2_2, io.realm.internal.p_2> cache, Set<ImportFlag> flags) {
       // Frozen objects skip this shortcut and always go through the copy path below.
       if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
           io.realm.internal.p_2 realmObjectProxy = (io.realm.internal.p_2) object;
           // A proxy whose state holds no realm gets no shortcut and is copied like a plain
           // object.
           if (realmObjectProxy.a().f() != null) {
               final io.realm.a_2 otherRealm = realmObjectProxy.a().f();
               // This compares a field on the two realm instances; if they differ the copy is
               // refused with the message below.
               if (otherRealm.b != realm.b) {
                   throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
               }
               // Objects already managed by a realm at the same path are returned as they are, not
               // duplicated.
               if (otherRealm.n0().equals(realm.n0())) {
                   return object;
               }
           }
       }
        io.realm.a_2.h_2 threadContext = io.realm.a_2.q.get();
        // The cache maps source objects to proxies already created during this copy, so an object
        // reached twice maps to one row.
        io.realm.internal.p_2 result = cache.get(object);
        if (result != null) {
            return (RealmSlideImage) result;
        } else {
            // Otherwise a new row is built; c() checks the cache again before writing.
            return c(realm, columnInfo, object, update, cache, flags);
        }
    }

    // Writes all fields of the object into a new row and returns its proxy.
    public static RealmSlideImage c(z1_2 realm, b_2 columnInfo, RealmSlideImage newObject, boolean update, Map<o2_2, io.realm.internal.p_2> cache, Set<ImportFlag> flags) {
        // This repeats d()'s cache lookup, so callers that go straight to c() still get one row
        // per source object.
        io.realm.internal.p_2 realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (RealmSlideImage) realmObjectProxy;
        }

        // The table comes from the target realm, while the column keys come from columnInfo. Both
        // must describe the same schema for the writes below to land in the right columns.
        Table table = realm.h3(RealmSlideImage.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // String values go in through f3 and the int fields through Z1; null strings are handed to
        // the builder as they are.
        builder.f3(columnInfo.e, newObject.realmGet$id());
        builder.f3(columnInfo.f, newObject.realmGet$name());
        builder.f3(columnInfo.g, newObject.realmGet$url());
        builder.Z1(columnInfo.h, newObject.realmGet$fsize());
        builder.Z1(columnInfo.i, newObject.realmGet$width());
        builder.Z1(columnInfo.j, newObject.realmGet$height());
        builder.f3(columnInfo.k, newObject.realmGet$mimeType());
        // The builder writes all seven values in one step and returns the new row, which q() wraps
        // in a proxy.
        im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy managedCopy = q(realm, builder.n3());
        // Cached before returning so later references to the same source object reuse this copy.
        cache.put(newObject, managedCopy);
        // The returned proxy is bound to the new row, not to newObject, so later changes to
        // newObject do not reach the realm.
        return managedCopy;
    }

    // Creates a proxy bound to the given row through the thread's object context.
    static im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy q(io.realm.a_2 realm, io.realm.internal.r_2 row) {
        // The thread context carries the realm, row and column info into the proxy constructor. It
        // is cleared right after construction, so it must be set immediately before new im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy().
        final io.realm.a_2.h_2 objectContext = io.realm.a_2.q.get();
        // Column info is looked up by class from the realm's schema, so a proxy built here uses
        // the keys of that realm, not keys passed in by a caller.
        objectContext.g(realm, row, realm.o0().j(RealmSlideImage.class), false, Collections.emptyList());
        im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy obj = new im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy();
        objectContext.a();
        return obj;
    }

    // Inserts the object into a new row, skipping null strings.
    public static long l(z1_2 realm, RealmSlideImage object, Map<o2_2, Long> cache) {
        // If the object is already managed by a realm at the same path, its existing row key is
        // returned and nothing is written.
        if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
            io.realm.internal.p_2 realmObjectProxy = (io.realm.internal.p_2) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                return realmObjectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmSlideImage.class);
        // The native pointer is fetched once and used for every field write below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmSlideImage.class);
        // The row exists as soon as createRow returns; if a later step throws, it stays with
        // whatever columns were already set.
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so the same object met again during this insert
        // maps to this row.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // Null strings are simply not written and keep the column's default value. n() writes an
        // explicit null instead.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
        }
        // Int fields widen to long and are always written, whatever their value, unlike the
        // null-checked string fields.
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$fsize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$height(), false);
        String realmGet$mimeType = object.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mimeType, false);
        }
        // The key of the new row; the cache maps the object to this same value.
        return rowIndex;
    }

    // Inserts each object not yet in the cache into a new row, skipping null strings.
    public static void m(z1_2 realm, Iterator<? extends o2_2> objects, Map<o2_2, Long> cache) {
        // Table, pointer and column info are fetched once before the loop and shared by every
        // object in the iterator.
        Table table = realm.h3(RealmSlideImage.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmSlideImage.class);
        RealmSlideImage object = null;
        while (objects.hasNext()) {
            object = (RealmSlideImage) objects.next();
            // An object already in the cache is skipped; for example, an iterator that yields the
            // same instance twice creates one row, not two.
            if(!cache.containsKey(object)) {
                // The same managed-object check as in l(), done per element.
                if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
                    io.realm.internal.p_2 realmObjectProxy = (io.realm.internal.p_2) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                        // Managed objects of the same realm are recorded with their existing row
                        // and not inserted again.
                        cache.put(object, realmObjectProxy.a().g().U());
                        continue;
                    }
                }
                // Each new object gets its own row, and its key is cached before the fields are
                // written, as in l().
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
                }
                // The int columns are written unconditionally, exactly as in l().
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$fsize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$width(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$height(), false);
                String realmGet$mimeType = object.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mimeType, false);
                }
            }
        }
    }

    // Inserts the object into a new row, writing nulls explicitly.
    public static long n(z1_2 realm, RealmSlideImage object, Map<o2_2, Long> cache) {
        // The same shortcut as in l(): an object already managed by a realm at this path keeps its
        // row and nothing is written.
        if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
            io.realm.internal.p_2 realmObjectProxy = (io.realm.internal.p_2) object;
            if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                return realmObjectProxy.a().g().U();
            }
        }
        Table table = realm.h3(RealmSlideImage.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmSlideImage.class);
        // Row creation and caching happen in the same order as in l(), before any field is
        // written.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
        } else {
            // Here a null id is written as an explicit null instead of being left as created.
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$name = object.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        // The int columns are handled just as in l(); only the string columns differ between l()
        // and n().
        Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$fsize(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$width(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$height(), false);
        String realmGet$mimeType = object.realmGet$mimeType();
        if (realmGet$mimeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mimeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        return rowIndex;
    }

    // Inserts each object not yet in the cache into a new row, writing nulls explicitly.
    public static void o(z1_2 realm, Iterator<? extends o2_2> objects, Map<o2_2, Long> cache) {
        // Mirrors m() loop for loop, but every string column is written, with nativeSetNull for
        // null values.
        Table table = realm.h3(RealmSlideImage.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(RealmSlideImage.class);
        RealmSlideImage object = null;
        while (objects.hasNext()) {
            object = (RealmSlideImage) objects.next();
            // The cache test and the same-realm shortcut that follow match m(), so duplicate
            // instances again give a single row.
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.p_2 && !u2_2.isFrozen(object)) {
                    io.realm.internal.p_2 realmObjectProxy = (io.realm.internal.p_2) object;
                    if (realmObjectProxy.a().f() != null && realmObjectProxy.a().f().n0().equals(realm.n0())) {
                        cache.put(object, realmObjectProxy.a().g().U());
                        continue;
                    }
                }
                // A new row per uncached object, with its key cached before the field writes.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = object.realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
                }
                String realmGet$name = object.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.h, rowIndex, object.realmGet$fsize(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$width(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, object.realmGet$height(), false);
                String realmGet$mimeType = object.realmGet$mimeType();
                if (realmGet$mimeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$mimeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
                }
            }
        }
    }

    // Builds an unmanaged copy, reusing cached copies by depth.
    public static RealmSlideImage f(RealmSlideImage realmObject, int currentDepth, int maxDepth, Map<o2_2, io.realm.internal.p_2.a_2<o2_2>> cache) {
        // Depth check example: with maxDepth 2, a call at currentDepth 3 returns null. A null
        // source also returns null at any depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each source to its copy and the depth at which that copy was last filled.
        io.realm.internal.p_2.a_2<o2_2> cachedObject = cache.get(realmObject);
        RealmSlideImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new RealmSlideImage();
            // Registered before the fields are copied, so a cycle back to this object finds the
            // entry and returns early.
            cache.put(realmObject, new io.realm.internal.p_2.a_2<o2_2>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it because it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Example: an entry cached at depth 1 and reached again at depth 1 or 2 is
                // returned as it is, without copying the fields again.
                return (RealmSlideImage)cachedObject.b;
            }
            // Reached again at a smaller depth, for example 0 after 1, the same copy object is
            // kept and refilled, so other references to it stay valid.
            unmanagedObject = (RealmSlideImage)cachedObject.b;
            // Recording the lower depth lets a deeper revisit return early, while the shallower
            // visit refreshes the fields.
            cachedObject.a = currentDepth;
        }
        // This realm local is not used by the field copies below, since all fields here are plain
        // values.
        final z1_2 realm = (z1_2) ((io.realm.internal.p_2) realmObject).a().f();
        // Each value is read through the source's getters and written through the new object's
        // setters, so a managed source is read from its row.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$name(realmObject.realmGet$name());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        unmanagedObject.realmSet$fsize(realmObject.realmGet$fsize());
        unmanagedObject.realmSet$width(realmObject.realmGet$width());
        unmanagedObject.realmSet$height(realmObject.realmGet$height());
        unmanagedObject.realmSet$mimeType(realmObject.realmGet$mimeType());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Detached or deleted objects print a fixed text and never touch the row.
        if (!u2_2.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RealmSlideImage =
        // proxy[{id:a1},{name:null},{url:u},{fsize:10},{width:640},{height:480},{mimeType:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmSlideImage = proxy[");
        stringBuilder.append("{id:");
        // A non-null string is read twice, once for the test and once to append, so each string
        // column is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fsize:");
        stringBuilder.append(realmGet$fsize());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{width:");
        stringBuilder.append(realmGet$width());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{height:");
        stringBuilder.append(realmGet$height());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mimeType:");
        stringBuilder.append(realmGet$mimeType() != null ? realmGet$mimeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public t1_2<?> a() {
        // Exposes the state holder, which d(), l(), m(), n() and o() use to reach another proxy's
        // realm through f() and its row through g().
        return b;
    }

    @Override
    public int hashCode() {
        // Based on realm path, table name and row key, not on field values, so the hash matches
        // equals() and stays the same when fields change.
        String realmName = b.f().n0();
        // The table name comes from the row's table, so proxies on different tables at the same
        // row key hash differently.
        String tableName = b.g().c().P();
        long objIndex = b.g().U();

        // Worked example: with null path and table name and row key 5, result goes 17, 527, 16337,
        // then 31 * 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row key into 32 bits by XOR-ing its high and low halves.
        result = 31 * result + (int) (objIndex ^ (objIndex >>> 32));
        // The realm version is not mixed in, while equals() does check it, so objects that are not
        // equal can still share this hash.
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without reading the realm or the row.
        if (this == o) return true;
        // Requires the exact same proxy class, so an unmanaged RealmSlideImage never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy aRealmSlideImage = (im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy)o;

        // Both realms come from the proxies' state holders, so comparing a proxy that was never
        // given state would throw here.
        io.realm.a_2 realm = b.f();
        io.realm.a_2 otherRealm = aRealmSlideImage.b.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // A null path equals only another null path; otherwise the two paths have to match as
        // strings.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two objects are equal only when both are frozen or both are live, and they come from the
        // same version.
        if (realm.y0() != otherRealm.y0()) {
            return false;
        }
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }
        // Table names are read from each row's table and compared in the same null-aware way as
        // the paths.
        String tableName = b.g().c().P();
        String otherTableName = aRealmSlideImage.b.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once the realm and table match, identity is the row key.
        return b.g().U() == aRealmSlideImage.b.g().U();
    }

}
