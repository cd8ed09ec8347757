/*
 * Maps the RealmSlide model onto a Realm table with four columns: a string primary key lectureId,
 * a list of links to RealmSlideImage, and the two strings currentId and playListJson. Each proxy
 * instance reads and writes its own row through the state b and the column keys a. Both are set
 * once by b() from a per-thread context that the static factories fill just before they construct
 * a proxy. The static methods build schema metadata (g, j, e), create objects from JSON (h, i),
 * copy object graphs into the Realm (d, c, r), insert rows straight into the native table (l, m,
 * n, o) and copy managed objects back out (f). The copy, insert and detach paths pass a shared
 * identity cache to the matching RealmSlideImage proxy methods, so each source object maps to a
 * single row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.data.db.model.RealmSlideImage;

import io.realm.exceptions.RealmException;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class so callers keep working with a RealmSlide. The overridden realmGet$ and
 * realmSet$ accessors read and write through the proxy state b instead of the inherited fields.
 */
@SuppressWarnings("all")
public class im_mixbox_magnet_data_db_model_RealmSlideRealmProxy extends im.mixbox.magnet.data.db.model.RealmSlide
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface {

    /**
     * Holds the four column keys of the RealmSlide table. They are read once from the schema and
     * copied when the info is cloned.
     */
    static final class b_2 extends ColumnInfo {
        // column key of lectureId
        long e;
        // column key of images
        long f;
        // column key of currentId
        long g;
        // column key of playListJson
        long h;

        /**
         * Resolves each key by property name with b(), passing the same name twice. The names must
         * match the ones declared in g(), or the lookup for that property does not line up with
         * the table.
         */
        b_2(OsSchemaInfo schemaInfo) {
            // The 4 must match the number of keys assigned below.
            super(4);
            // Uses the same class name as a_2.a and k(), so the three must stay in step.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("RealmSlide");
            this.e = this.b("lectureId", "lectureId", objectSchemaInfo);
            this.f = this.b("images", "images", objectSchemaInfo);
            this.g = this.b("currentId", "currentId", objectSchemaInfo);
            this.h = this.b("playListJson", "playListJson", objectSchemaInfo);
        }

        /**
         * Copy constructor used by c(); d() copies the four keys so the clone starts with the same
         * values.
         */
        b_2(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        /**
         * Cloning goes through the copy constructor, so the clone carries the same four keys. The
         * mutable flag is passed on unchanged.
         */
        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new b_2(this, mutable);
        }

        /**
         * Both arguments are cast to b_2, so d() must only be handed b_2 instances. Any other
         * ColumnInfo throws ClassCastException before anything is copied.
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

    // Holds the simple class name of the model
    public static final class a_2 {
        public static final String a = "RealmSlide";
    }

    // empty alias
    private static final String d = "";
    /**
     * Built once per class load and shared by every caller of j().
     */
    private static final OsObjectSchemaInfo e = g();

    /**
     * a holds the column keys, b holds the proxy state, and c caches the managed images list after
     * its first read.
     */
    private b_2 a;
    private ProxyState<im.mixbox.magnet.data.db.model.RealmSlide> b;
    private RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> c;

    im_mixbox_magnet_data_db_model_RealmSlideRealmProxy() {
        b.p();
    }

    @Override
    @SuppressWarnings("cast")
    public void b() {
        // The state is filled only once. Later calls keep the column info and state already in
        // place.
        if (b != null) {
            return;
        }

        // These values come from the thread-local context that q(), h() and d() fill with
        // objectContext.g right before they construct a proxy. The context must be filled before
        // this runs.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The cast needs the context's column info to be a b_2. q() and h() supply
        // realm.o0().j(RealmSlide.class), and d() supplies the columnInfo it was given.
        this.a = (b_2) context.c();
        this.b = new ProxyState<im.mixbox.magnet.data.db.model.RealmSlide>(this);
        // The four context values go into the new state before any accessor can run. Every getter
        // and setter below reaches the Realm through b.f() and the row through b.g().
        b.r(context.e());
        b.s(context.f());
        b.o(context.b());
        b.q(context.d());
    }

    /**
     * Hands b to other code through RealmObjectProxy. d(), l(), m(), n() and o() use it to read
     * another object's Realm and row index, and the setters use it to read each linked image's
     * row.
     */
    @Override
    public ProxyState<?> a() {
        return b;
    }

    @Override
    public String realmGet$lectureId() {
        // Every getter calls b.f().p() before reading its column by the key held in a. A getter
        // therefore works only after b() has filled both fields.
        b.f().p();
        // P returns the stored value by column key. The cast fits the STRING type that g() gives
        // this column.
        return (java.lang.String) b.g().P(a.e);
    }

    @Override
    public void realmSet$lectureId(String value) {
        // lectureId is the primary key. Only the b.i() branch accepts a value, and it ignores that
        // value. Any other call throws, so the key cannot change after creation.
        if (b.i()) {
            // default value of the primary key field if it was not set via the non-default constructor
            return;
        } else {
            b.f().p();
            // Primary key value has already been set. It cannot be changed.
            throw new io.realm.exceptions.RealmException("Primary key field 'lectureId' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> realmGet$images() {
        b.f().p();
        // use the cached value if available
        if (c != null) {
            return c;
        } else {
            // F gives the stored list for the images key of this row. Because the RealmList built
            // on it is kept in c, every later call returns this same instance, bound to the Realm
            // from b.f() at first read.
            OsList osList = b.g().F(a.f);
            c = new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>(im.mixbox.magnet.data.db.model.RealmSlideImage.class, osList, b.f());
            return c;
        }
    }

    @Override
    public void realmSet$images(RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> value) {
        // Under b.i(), the list is only written when b.d() holds and "images" is not in b.e().
        // Otherwise the call returns and stores nothing.
        if (b.i()) {
            if (!b.d()) {
                return;
            }
            if (b.e().contains("images")) {
                return;
            }
            // if the user was perhaps too eager to use our unmanagedList, we try to help him out
            // by assigning relationships automagically
            if (value != null && !value.isManaged()) {
                // The cast to Realm throws if b.f() holds another kind of BaseRealm.
                final Realm realm = (Realm) this.b.f();
                final RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> original = value;
                value = new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>();
                // Items keep their positions. For example, with [managed A, unmanaged B] the new
                // list is [A, K1(B)], and null entries stay null.
                for (im.mixbox.magnet.data.db.model.RealmSlideImage item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.K1(item));
                    }
                }
            }
        }

        // Both normal writes and b.i() calls that passed the checks above reach this point. The
        // stored list is fetched by the images key each time, not taken from the cached c.
        b.f().p();
        OsList osList = b.g().F(a.f);
        // For lists of equal lengths, set each element directly.
        if (value != null && value.size() == osList.g0()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                im.mixbox.magnet.data.db.model.RealmSlideImage linkedObject = value.get(i);
                // b.c runs on each element before its row index is read. The cast to
                // RealmObjectProxy throws ClassCastException for an element that is not a proxy.
                b.c(linkedObject);
                // d0 overwrites slot i in place. With 3 stored and 3 given, slots 0, 1 and 2 are
                // replaced and the list length never changes.
                osList.d0(i, ((RealmObjectProxy) linkedObject).a().g().U());
            }
        } else {
            // P runs for a null value and for any size mismatch. For example, with 2 stored and 3
            // given, the list is emptied and m then appends the 3 links in order.
            osList.P();
            // A null value leaves the stored list empty rather than missing.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                im.mixbox.magnet.data.db.model.RealmSlideImage linkedObject = value.get(i);
                b.c(linkedObject);
                osList.m(((RealmObjectProxy) linkedObject).a().g().U());
            }
        }
    }

    @Override
    public String realmGet$currentId() {
        b.f().p();
        // Reads the same way as lectureId, by key a.g. A stored null comes back as null.
        return (java.lang.String) b.g().P(a.g);
    }

    @Override
    public void realmSet$currentId(String value) {
        // Under b.i(), the value is written straight into the table only when b.d() holds. Either
        // way the method returns before the normal write path.
        if (b.i()) {
            if (b.d()) {
                // v0 writes null and y0 writes the string. Both get a.g or a.h, the row index from
                // row.U() and a trailing true.
                final Row row = b.g();
                if (value == null) {
                    row.c().v0(a.g, row.U(), true);
                } else {
                    row.c().y0(a.g, row.U(), value, true);
                }
            }
            return;
        }

        b.f().p();
        // A null value goes to the row through m, and any other value through a.
        if (value == null) {
            b.g().m(a.g);
        } else {
            // The value reaches the row by key a.g, after the same b.f().p() call the getters
            // make.
            b.g().a(a.g, value);
        }
    }

    @Override
    public String realmGet$playListJson() {
        b.f().p();
        return (java.lang.String) b.g().P(a.h);
    }

    @Override
    public void realmSet$playListJson(String value) {
        // The same two write paths as currentId, applied to the playListJson column.
        if (b.i()) {
            if (b.d()) {
                final Row row = b.g();
                if (value == null) {
                    row.c().v0(a.h, row.U(), true);
                } else {
                    row.c().y0(a.h, row.U(), value, true);
                }
            }
            return;
        }

        b.f().p();
        if (value == null) {
            b.g().m(a.h);
        } else {
            b.g().a(a.h, value);
        }
    }

    private static OsObjectSchemaInfo g() {
        // Declares 4 properties: lectureId, the images link list to RealmSlideImage, currentId and
        // playListJson. The count passed here must match.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RealmSlide", false, 4, 0);
        RealmFieldType __realmType = RealmFieldType.STRING;
        // lectureId is the only property given true as the first flag after its type. The two
        // other string properties get false for all three flags.
        builder.d("", "lectureId", __realmType, true, false, false);
        // The link target is named by the string RealmSlideImage. This is the class whose proxy
        // methods c(), d(), l(), n() and f() call for each list element.
        builder.b("", "images", RealmFieldType.LIST, "RealmSlideImage");
        builder.d("", "currentId", __realmType, false, false, false);
        builder.d("", "playListJson", __realmType, false, false, false);
        // The result is stored once in e and handed out by j().
        return builder.g();
    }

    public static OsObjectSchemaInfo j() {
        // Returns the shared instance and never rebuilds it, so every caller gets the same object.
        return e;
    }

    public static b_2 e(OsSchemaInfo schemaInfo) {
        // Builds a new b_2 on every call, with keys resolved from the schemaInfo given. Unlike
        // j(), nothing is cached.
        return new b_2(schemaInfo);
    }

    public static String k() {
        // Returns the same name used by a_2.a, g() and b_2.
        return "RealmSlide";
    }

    /**
     * Builds or updates a managed RealmSlide from a JSONObject. With update set, an existing row
     * with the same lectureId is reused. A null key is looked up with u, any other key with w.
     */
    public static RealmSlide h(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Sized 1 because images is the only field this method can exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxy obj = null;
        if (update) {
            // The table and column info are looked up only on the update path. The create path
            // below hands the class to y2 instead.
            Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
            b_2 columnInfo = (b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = Table.NO_MATCH;
            if (json.isNull("lectureId")) {
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, json.getString("lectureId"));
            }
            // With NO_MATCH, obj stays null and the create path runs, so update=true still inserts
            // when no row has this key.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
                try {
                    // The context is filled only for the constructor call and cleared in finally,
                    // even if construction throws.
                    objectContext.g(realm, table.U(rowIndex), realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class), false, Collections.<String> emptyList());
                    obj = new io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy();
                } finally {
                    objectContext.a();
                }
            }
        }
        // A new row is created only when no existing row was reused. This path needs lectureId in
        // the JSON, and the key may be JSON null.
        if (obj == null) {
            if (json.has("images")) {
                // images is passed in excludeFields when present, because the list is filled below
                // from the JSON array.
                excludeFields.add("images");
            }
            if (json.has("lectureId")) {
                if (json.isNull("lectureId")) {
                    obj = (io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy) realm.y2(im.mixbox.magnet.data.db.model.RealmSlide.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy) realm.y2(im.mixbox.magnet.data.db.model.RealmSlide.class, json.getString("lectureId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lectureId'.");
            }
        }
        // Runs for both reused and newly created rows. The values go through the managed proxy's
        // realmSet$ and realmGet$ methods, not into the table directly.
        if (json.has("images")) {
            if (json.isNull("images")) {
                // On the normal write path, realmSet$images(null) clears the stored links and adds
                // none.
                obj.realmSet$images(null);
            } else {
                // A JSON array replaces the list contents; it is not merged. Each element goes
                // through im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.h with the same update flag.
                obj.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                // For an array of two objects, the list ends with exactly those two results in
                // array order, whatever it held before the clear.
                for (int i = 0; i < array.length(); i++) {
                    im.mixbox.magnet.data.db.model.RealmSlideImage item = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.h(realm, array.getJSONObject(i), update);
                    obj.realmGet$images().add(item);
                }
            }
        }
        // Keys absent from the JSON leave the stored value untouched. Only an explicit JSON null
        // clears it.
        if (json.has("currentId")) {
            if (json.isNull("currentId")) {
                obj.realmSet$currentId(null);
            } else {
                // JSON values are read with getString, and each value goes through the proxy's
                // setter, so the key-column rules of realmSet$lectureId are never touched here.
                obj.realmSet$currentId((String) json.getString("currentId"));
            }
        }
        if (json.has("playListJson")) {
            if (json.isNull("playListJson")) {
                obj.realmSet$playListJson(null);
            } else {
                obj.realmSet$playListJson((String) json.getString("playListJson"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static im.mixbox.magnet.data.db.model.RealmSlide i(Realm realm, JsonReader reader)
        throws IOException {
        // Reads into an unmanaged object first, and the whole object is handed to realm.O1 at the
        // end.
        final im.mixbox.magnet.data.db.model.RealmSlide obj = new im.mixbox.magnet.data.db.model.RealmSlide();
        boolean jsonHasPrimaryKey = false;
        // Fields may come in any order, and any of them may be absent except lectureId. A name
        // that appears twice is applied again, so its last value wins; for images, the list is
        // replaced.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("lectureId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$lectureId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$lectureId(null);
                }
                // A JSON null key still counts as present. Only a missing key fails the check
                // below.
                jsonHasPrimaryKey = true;
            } else if (name.equals("images")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$images(null);
                } else {
                    // The list is set before the array is read, so realmGet$images() below returns
                    // this same list.
                    obj.realmSet$images(new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // The loop relies on the image proxy's i() consuming one array element per
                        // call, so hasNext() can find the end of the array.
                        im.mixbox.magnet.data.db.model.RealmSlideImage item = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.i(realm, reader);
                        obj.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("currentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$currentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$currentId(null);
                }
            } else if (name.equals("playListJson")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$playListJson((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$playListJson(null);
                }
            } else {
                // Unknown names are skipped so extra JSON fields do not stop the read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check runs only after the whole object has been consumed, so a missing key is
        // reported after parsing.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'lectureId'.");
        }
        // Nothing is handed to O1 until the whole object has been read. A reader error or a
        // missing key throws first, and O1 never sees a partial object.
        return realm.O1(obj);
    }

    // Wraps an existing row in a new proxy
    static im_mixbox_magnet_data_db_model_RealmSlideRealmProxy q(BaseRealm otherRealm, Row row) {
        // The context is filled just for the constructor and cleared right after. Unlike h(),
        // there is no finally, so a throw from the constructor leaves the context filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The column info comes from realm.o0().j, which b() later casts to b_2.
        objectContext.g(otherRealm, row, otherRealm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class), false, Collections.<String>emptyList());
        io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy obj = new io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy();
        // c() is the only caller shown, and it passes the Row returned by builder.n3().
        objectContext.a();
        return obj;
    }

    public static im.mixbox.magnet.data.db.model.RealmSlide d(Realm realm, b_2 columnInfo, im.mixbox.magnet.data.db.model.RealmSlide object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live proxy of this same Realm file is returned as is. A proxy from a Realm on another
        // thread is rejected.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
            if (otherRealm != null) {
                // The two b fields are compared with !=, which is a reference check and not
                // equals().
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path n0() return the object unchanged. The same thread with
                // a different path falls through and is copied, and so does any frozen object,
                // because it skips this whole block.
                if (otherRealm.n0().equals(realm.n0())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // The cache maps each source object to its copy. This keeps shared or cyclic references to
        // one row and stops endless recursion.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (im.mixbox.magnet.data.db.model.RealmSlide) cachedRealmObject;
        }

        im.mixbox.magnet.data.db.model.RealmSlide realmObject = null;
        // canUpdate starts as update and can only drop to false below. It never turns an insert
        // into an update.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
            long pkColumnIndex = columnInfo.e;
            String value = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$lectureId();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                // A null lectureId is looked up with u and any other key with w, the same split
                // h() uses for JSON.
                rowIndex = table.u(pkColumnIndex);
            } else {
                rowIndex = table.w(pkColumnIndex, value);
            }
            // With no row for the key, update falls back to creating a new object, even though the
            // caller asked to update.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.im_mixbox_magnet_data_db_model_RealmSlideRealmProxy();
                    // The reused proxy is cached before r() runs, so a later lookup of the same
                    // source in this copy gets this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            }
        }

        // r() overwrites the existing row, while c() inserts a new one.
        return (canUpdate) ? r(realm, columnInfo, realmObject, object, cache, flags) : c(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row for newObject and returns its proxy. update is not used for the slide
     * itself; it is only passed on to the image copies.
     */
    public static im.mixbox.magnet.data.db.model.RealmSlide c(Realm realm, b_2 columnInfo, im.mixbox.magnet.data.db.model.RealmSlide newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because c() is public and can be reached without d().
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (im.mixbox.magnet.data.db.model.RealmSlide) cachedRealmObject;
        }

        im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface realmObjectSource = (im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) newObject;

        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        // The key and the two strings are collected by f3, and n3() then gives the Row that q()
        // wraps. The images are handled afterwards on the managed list.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // plain fields first
        builder.f3(columnInfo.e, realmObjectSource.realmGet$lectureId());
        builder.f3(columnInfo.g, realmObjectSource.realmGet$currentId());
        builder.f3(columnInfo.h, realmObjectSource.realmGet$playListJson());

        // create the object and cache it before filling in the list of images
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxy realmObjectCopy = q(realm, builder.n3());
        // Caching before the loop means an image graph that leads back to newObject gets this copy
        // from the cache instead of starting a second insert.
        cache.put(newObject, realmObjectCopy);

        RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesManagedList = realmObjectCopy.realmGet$images();
            // Cleared first so the new row ends with exactly the source elements, in source order.
            imagesManagedList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem = imagesList.get(i);
                // An image already copied earlier through this cache is linked again rather than
                // copied a second time.
                im.mixbox.magnet.data.db.model.RealmSlideImage cacheimages = (im.mixbox.magnet.data.db.model.RealmSlideImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedList.add(cacheimages);
                } else {
                    // Uncached images are copied through im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.d with the same update flag and shared
                    // cache.
                    imagesManagedList.add(im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlideImage.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the native table and returns its row index. cache maps each
     * written source object to its row index, and the same map is passed on to the image proxy.
     */
    public static long l(Realm realm, im.mixbox.magnet.data.db.model.RealmSlide object, Map<RealmModel, Long> cache) {
        // A live proxy of this Realm file already has a row, so its index is returned and nothing
        // is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        // The raw pointer serves every static Table call below.
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$lectureId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            // A null key is searched as null, so a source with a null lectureId matches the first
            // row whose key is null.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates the row. When the key is already stored, Table.B0 is called with
        // it.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.B0(primaryKeyValue);
        }
        // The index is recorded before the images are handled. m() and o() read this map to skip
        // objects already written.
        cache.put(object, rowIndex);

        // Links are appended to whatever the list already holds, and a null source list writes
        // nothing.
        RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The list is opened on the row from table.U(rowIndex) with the images key.
            OsList imagesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            for (im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // An image not yet in cache is inserted by the image proxy's l(), which
                    // returns the row index that m appends.
                    cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.l(realm, imagesItem, cache);
                }
                // For a row already linking [x] and a source list [y, z], the stored list becomes
                // [x, y, z].
                imagesOsList.m(cacheItemIndeximages);
            }
        }

        String realmGet$currentId = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$currentId();
        // Null strings are skipped here, so an existing row keeps its old value. n() writes the
        // null instead.
        if (realmGet$currentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$currentId, false);
        }

        String realmGet$playListJson = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$playListJson();
        if (realmGet$playListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$playListJson, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of l(). Objects already in the cache are skipped, so duplicates in the iterator
     * are written once.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, native pointer and column info are fetched once for the whole batch, not once
        // per object.
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long pkColumnIndex = columnInfo.e;
        im.mixbox.magnet.data.db.model.RealmSlide object = null;
        while (objects.hasNext()) {
            object = (im.mixbox.magnet.data.db.model.RealmSlide) objects.next();
            // Because the map may be shared, an object written by an earlier call with the same
            // map is skipped as well.
            if(cache.containsKey(object)) {
                continue;
            }
            // Proxies of this Realm file only record their existing row index.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().U());
                continue;
            }
            String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$lectureId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // New rows are created with the key, exactly as in l().
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                Table.B0(primaryKeyValue);
            }
            cache.put(object, rowIndex);

            RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.U(rowIndex), columnInfo.f);
                for (im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.l(realm, imagesItem, cache);
                    }
                    imagesOsList.m(cacheItemIndeximages);
                }
            }

            // As in l(), null strings are not written, so a reused row keeps its earlier value.
            String realmGet$currentId = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$currentId();
            if (realmGet$currentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$currentId, false);
            }

            String realmGet$playListJson = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$playListJson();
            if (realmGet$playListJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$playListJson, false);
            }
        }
    }

    /**
     * Insert-or-update for one object. Unlike l(), it reuses an existing row without calling B0,
     * replaces the images list, and writes nulls.
     */
    public static long n(Realm realm, im.mixbox.magnet.data.db.model.RealmSlide object, Map<RealmModel, Long> cache) {
        // A live proxy of the same Realm file keeps its row. Nothing is written, and its index is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
            return ((RealmObjectProxy) object).a().g().U();
        }
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$lectureId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // An existing row is kept. Its list and both strings are then overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);

        // The list is opened in every case, even when the source list is null, because the null
        // case still clears it.
        OsList imagesOsList = new OsList(table.U(rowIndex), columnInfo.f);
        RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$images();
        // Equal lengths overwrite slots in place. Any other case, including a null source, clears
        // the list and, if there is a source, re-adds every link.
        if (imagesList != null && imagesList.size() == imagesOsList.g0()) {
            int objectsCount = imagesList.size();
            for (int i = 0; i < objectsCount; i++) {
                im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Uncached images go through the image proxy's n(), the update form that
                    // matches this method.
                    cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.n(realm, imagesItem, cache);
                }
                // With source [p, q] and stored [r, s], slot 0 becomes p and slot 1 becomes q.
                imagesOsList.d0(i, cacheItemIndeximages);
            }
        } else {
            // With source [p] and stored [r, s], P runs and then p is appended, leaving [p]. With
            // a null source, the list is left empty.
            imagesOsList.P();
            if (imagesList != null) {
                for (im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.n(realm, imagesItem, cache);
                    }
                    imagesOsList.m(cacheItemIndeximages);
                }
            }
        }

        String realmGet$currentId = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$currentId();
        if (realmGet$currentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$currentId, false);
        } else {
            // A null source value is written as null, so any earlier string in the row is removed.
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }

        String realmGet$playListJson = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$playListJson();
        if (realmGet$playListJson != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$playListJson, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of n(), with the same cache skip and in-place proxy handling as m().
     */
    public static void o(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Shares the per-batch setup of m(). The per-object body repeats n().
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long tableNativePtr = table.getNativePtr();
        b_2 columnInfo = (b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlide.class);
        long pkColumnIndex = columnInfo.e;
        im.mixbox.magnet.data.db.model.RealmSlide object = null;
        while (objects.hasNext()) {
            object = (im.mixbox.magnet.data.db.model.RealmSlide) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
                cache.put(object, ((RealmObjectProxy) object).a().g().U());
                continue;
            }
            String primaryKeyValue = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$lectureId();
            long rowIndex = Table.NO_MATCH;
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // An existing row is reused as it is, and the code below overwrites its list and
                // strings.
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            OsList imagesOsList = new OsList(table.U(rowIndex), columnInfo.f);
            RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.g0()) {
                int objectsCount = imagesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.n(realm, imagesItem, cache);
                    }
                    imagesOsList.d0(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.P();
                if (imagesList != null) {
                    for (im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.n(realm, imagesItem, cache);
                        }
                        imagesOsList.m(cacheItemIndeximages);
                    }
                }
            }

            String realmGet$currentId = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$currentId();
            if (realmGet$currentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$currentId, false);
            } else {
                // Null strings are written as null here, as in n(), and not skipped as in m().
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }

            String realmGet$playListJson = ((im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) object).realmGet$playListJson();
            if (realmGet$playListJson != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$playListJson, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    /**
     * Makes an unmanaged copy down to maxDepth. Objects past that depth, or null input, become
     * null.
     */
    public static im.mixbox.magnet.data.db.model.RealmSlide f(im.mixbox.magnet.data.db.model.RealmSlide realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the depth at which that copy was
        // last filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        im.mixbox.magnet.data.db.model.RealmSlide standaloneObject;
        if (cachedObject != null) {
            // A copy made at the same or a shallower depth is reused as is. One made deeper is
            // refilled at this depth, so it can hold more levels. For example, with maxDepth 2, a
            // slide first reached at depth 2 has images null, and reaching it again at depth 1
            // fills its images.
            if (currentDepth >= cachedObject.a) {
                @SuppressWarnings("unchecked")
                im.mixbox.magnet.data.db.model.RealmSlide cachedRealmObject = (im.mixbox.magnet.data.db.model.RealmSlide) cachedObject.b;
                return cachedRealmObject;
            }
            // The existing copy is refilled in place, so references to it handed out earlier see
            // the deeper contents.
            standaloneObject = (im.mixbox.magnet.data.db.model.RealmSlide) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            standaloneObject = new im.mixbox.magnet.data.db.model.RealmSlide();
            // The copy is cached before its fields are filled. A link chain that reaches this
            // slide again through the same cache gets this same copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface standaloneObjectProxy = (im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) standaloneObject;
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface realmObjectSource = (im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();

        // The key is copied at every depth, including maxDepth.
        standaloneObjectProxy.realmSet$lectureId(realmObjectSource.realmGet$lectureId());

        // At the depth limit, the links are cut to null rather than copied.
        if (currentDepth == maxDepth) {
            standaloneObjectProxy.realmSet$images(null);
        } else {
            final RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> managedimagesList = realmObjectSource.realmGet$images();
            final RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> standalonimagesList = new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>();
            // The list is attached before it is filled, and each image goes through im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.f at depth
            // + 1.
            standaloneObjectProxy.realmSet$images(standalonimagesList);
            // For currentDepth 0 and maxDepth 1, nextDepth is 1, which equals maxDepth for each
            // image copy.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Each result is added at the index of its source, so the copied list keeps the
                // managed order and length.
                standalonimagesList.add(im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.f(managedimagesList.get(i), nextDepth, maxDepth, cache));
            }
        }

        standaloneObjectProxy.realmSet$currentId(realmObjectSource.realmGet$currentId());

        // The two strings are copied at every depth, like the key.
        standaloneObjectProxy.realmSet$playListJson(realmObjectSource.realmGet$playListJson());

        return standaloneObject;
    }

    /**
     * Overwrites the row behind realmObject with newObject's fields and returns the existing
     * proxy.
     */
    static im.mixbox.magnet.data.db.model.RealmSlide r(Realm realm, b_2 columnInfo, im.mixbox.magnet.data.db.model.RealmSlide realmObject, im.mixbox.magnet.data.db.model.RealmSlide newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // d() has already chosen the row. This method only rebuilds the field values from
        // newObject.
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface realmObjectSource = (im_mixbox_magnet_data_db_model_RealmSlideRealmProxyInterface) newObject;
        Table table = realm.h3(im.mixbox.magnet.data.db.model.RealmSlide.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The key goes into the builder with the same value d() used to find this row.
        builder.f3(columnInfo.e, realmObjectSource.realmGet$lectureId());

        RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesList = realmObjectSource.realmGet$images();
        if (imagesList != null) {
            // A fresh list is built instead of clearing the managed one, and V2 receives it whole.
            RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage> imagesManagedCopy = new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>();
            for (int i = 0; i < imagesList.size(); i++) {
                im.mixbox.magnet.data.db.model.RealmSlideImage imagesItem = imagesList.get(i);
                im.mixbox.magnet.data.db.model.RealmSlideImage cacheimages = (im.mixbox.magnet.data.db.model.RealmSlideImage) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesManagedCopy.add(cacheimages);
                } else {
                    // Uncached images are copied with update fixed to true, whatever flag reached
                    // d().
                    imagesManagedCopy.add(im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.d(realm, (im_mixbox_magnet_data_db_model_RealmSlideImageRealmProxy.b_2) realm.o0().j(im.mixbox.magnet.data.db.model.RealmSlideImage.class), imagesItem, true, cache, flags));
                }
            }
            builder.V2(columnInfo.f, imagesManagedCopy);
        } else {
            // A null source list is passed as an empty list, so the stored links end up empty
            // rather than untouched.
            builder.V2(columnInfo.f, new RealmList<im.mixbox.magnet.data.db.model.RealmSlideImage>());
        }
        builder.f3(columnInfo.g, realmObjectSource.realmGet$currentId());
        builder.f3(columnInfo.h, realmObjectSource.realmGet$playListJson());
        // The builder values take effect only at q3. The fields above are all written in this one
        // step.
        builder.q3();
        // realmObject is the proxy d() created and cached for this row, so the caller gets the
        // live object.
        return realmObject;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only objects of this exact proxy class can be equal. Equality needs the same Realm path,
        // the same y0() value, the same version, the same table and the same row index.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        im_mixbox_magnet_data_db_model_RealmSlideRealmProxy aRealmSlide = (im_mixbox_magnet_data_db_model_RealmSlideRealmProxy)o;

        // Both proxies must have their state b filled, since the Realm and the row come from each
        // one's b.
        final BaseRealm realm = b.f();
        final BaseRealm otherRealm = aRealmSlide.b.f();
        String path = realm.n0();
        String otherPath = otherRealm.n0();
        // Two null paths count as equal. One null path and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.y0() != otherRealm.y0()) {
            return false;
        }
        // Because of this check, two proxies of the same row in Realms at different versions are
        // not equal.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = b.g().c().P();
        String otherTableName = aRealmSlide.b.g().c().P();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared as longs from each row's U().
        if (b.g().U() != aRealmSlide.b.g().U()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses only the path, table name and row index, which equals() also compares, so equal
        // proxies hash alike. y0() and the version are left out.
        String realmName = b.f().n0();
        String tableName = b.g().c().P();
        long rowIndex = b.g().U();

        // Each step multiplies the running value by 31 and adds the next part, with null parts
        // counted as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int. For example, 2^32 + 5 gives 1 XOR 5 = 4.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed text and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For lectureId L1, two images and both strings null, the result is RealmSlide =
        // proxy[{lectureId:L1},{images:RealmList<RealmSlideImage>[2]},{currentId:null},{playListJson:null}].
        StringBuilder stringBuilder = new StringBuilder("RealmSlide = proxy[");
        stringBuilder.append("{lectureId:");
        // A non-null value is read twice, once for the null test and once to append it.
        stringBuilder.append(realmGet$lectureId() != null ? realmGet$lectureId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the list size is printed, not the images themselves.
        stringBuilder.append("RealmList<RealmSlideImage>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentId:");
        stringBuilder.append(realmGet$currentId() != null ? realmGet$currentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{playListJson:");
        stringBuilder.append(realmGet$playListJson() != null ? realmGet$playListJson() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
