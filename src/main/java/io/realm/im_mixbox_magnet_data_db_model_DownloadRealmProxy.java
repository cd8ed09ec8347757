/*
 * Maps the Download model onto a ten-column Realm table and serves every field of a managed
 * Download from one table row. Values enter along three paths: JSON objects or streams; the row
 * writers insert and insertOrUpdate with their batch forms m and o; and the copy path, where d
 * chooses between update and c, both filling an OsObjectBuilder. Every path finds rows by the
 * integer id column, and every column access uses the keys held in DownloadColumnInfo. A proxy is
 * built only while the RealmObjectContext from BaseRealm.q holds the realm, row and column info
 * that b() copies.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import im.mixbox.magnet.data.db.model.Download;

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
 * Extends Download so a managed object can be used wherever a Download is expected. Every
 * realmGet$ and realmSet$ override sends the field to the row held in proxyState instead of to the
 * Download implementation. A plain Download must implement
 * im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface as well, because
 * createUsingJsonStream and createDetachedCopy cast newly made Download objects to it.
 */
public class im_mixbox_magnet_data_db_model_DownloadRealmProxy extends Download
    implements RealmObjectProxy, im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface {

  /**
   * Caches one column key per Download property for a given schema. The fields pair with
   * properties as e id, f name, g url, h path, i thumbnailUrl, j sofarBytes, k totalBytes, l
   * isDownloaded, m duration and n resourceUri. Every static writer, builder call and accessor in
   * the outer class picks its column through these fields, so swapping two assignments would send
   * each value into the other column.
   */
  static final class DownloadColumnInfo extends ColumnInfo {
    /**
     * Also serves as pkColumnIndex in every lookup and row creation by id.
     */
    long e;
    long f;
    long g;
    long h;
    long i;
    long j;
    long k;
    long l;
    long m;
    long n;

    DownloadColumnInfo(OsSchemaInfo schemaInfo) {
      // The count of ten must match the ten column fields e through n and the ten properties in
      // createExpectedObjectSchemaInfo.
      super(10);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("Download");
      // Each field holds the column key for one property, looked up by name in the "Download"
      // schema.
      this.e = b("id", "id", objectSchemaInfo);
      this.f = b("name", "name", objectSchemaInfo);
      this.g = b("url", "url", objectSchemaInfo);
      this.h = b("path", "path", objectSchemaInfo);
      this.i = b("thumbnailUrl", "thumbnailUrl", objectSchemaInfo);
      this.j = b("sofarBytes", "sofarBytes", objectSchemaInfo);
      this.k = b("totalBytes", "totalBytes", objectSchemaInfo);
      this.l = b("isDownloaded", "isDownloaded", objectSchemaInfo);
      this.m = b("duration", "duration", objectSchemaInfo);
      this.n = b("resourceUri", "resourceUri", objectSchemaInfo);
    }

    /**
     * Copy constructor reached through c. The superclass gets src and the mutable flag, and then d
     * copies the ten keys, so the new object starts with exactly src's keys. Because the keys are
     * plain longs, later changes to either object do not reach the other.
     */
    DownloadColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      d(src, this);
    }

    /**
     * Lets the superclass produce copies of the right subclass. All of the copy work is done by
     * the constructor above.
     */
    @Override
    protected final ColumnInfo c(boolean mutable) {
      return new DownloadColumnInfo(this, mutable);
    }

    @Override
    protected final void d(ColumnInfo src, ColumnInfo dst) {
      // Any new column field must also be copied here, or copies made through c will lose it.
      final DownloadColumnInfo srcInfo = (DownloadColumnInfo) src;
      final DownloadColumnInfo dstInfo = (DownloadColumnInfo) dst;
      dstInfo.e = srcInfo.e;
      dstInfo.f = srcInfo.f;
      dstInfo.g = srcInfo.g;
      dstInfo.h = srcInfo.h;
      dstInfo.i = srcInfo.i;
      dstInfo.j = srcInfo.j;
      dstInfo.k = srcInfo.k;
      dstInfo.l = srcInfo.l;
      dstInfo.m = srcInfo.m;
      dstInfo.n = srcInfo.n;
    }
  }

  /**
   * Holds the table-facing class name. The same text appears in getSimpleClassName, the schema
   * builder and the DownloadColumnInfo lookup, and all four must match.
   */
  public static final class a_2 {
    public static final String a = "Download";
  }

  private static final String c = "";
  /**
   * Static final and built once when the class initialises, so getExpectedObjectSchemaInfo hands
   * every caller the same instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * The last flag of d is true for the INTEGER and BOOLEAN properties and false for the five
   * STRING ones. These STRING properties are also the only ones whose JSON paths accept null.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The ten properties declared here must stay in step with DownloadColumnInfo and with the
    // setters below.
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "Download", false, 10, 0);
    // id is the only INTEGER property declared with a different second flag, and it is the key
    // that every lookup by id depends on.
    builder.d("", "id", RealmFieldType.INTEGER, true, false, true);
    builder.d("", "name", RealmFieldType.STRING, false, false, false);
    builder.d("", "url", RealmFieldType.STRING, false, false, false);
    builder.d("", "path", RealmFieldType.STRING, false, false, false);
    builder.d("", "thumbnailUrl", RealmFieldType.STRING, false, false, false);
    builder.d("", "sofarBytes", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "totalBytes", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "isDownloaded", RealmFieldType.BOOLEAN, false, false, true);
    builder.d("", "duration", RealmFieldType.INTEGER, false, false, true);
    builder.d("", "resourceUri", RealmFieldType.STRING, false, false, false);
    return builder.g();
  }

  /**
   * Never builds anything. It returns the instance created at class initialisation.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Builds a new DownloadColumnInfo on each call and resolves the keys against schemaInfo, not
   * against expectedObjectSchemaInfo, so the keys match whatever table layout schemaInfo
   * describes.
   */
  public static DownloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new DownloadColumnInfo(schemaInfo);
  }

  /**
   * Same text as a_2.a.
   */
  public static String getSimpleClassName() {
    return "Download";
  }

  /**
   * Turns one JSON object into a managed Download. With update true and a row whose id matches,
   * that row's proxy is reused; otherwise y2 makes a new object from the JSON id. Only keys
   * present in json reach a setter. For example, json {"id":7,"name":null} with update true and a
   * stored row 7 calls realmSet$name(null) on row 7's proxy and no other setter, so the other nine
   * columns are left alone.
   */
  public static Download createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    // Handed to y2 on both creation branches and always empty here.
    final List<String> excludeFields = Collections.<String> emptyList();
    Download obj = null;
    if (update) {
      Table table = realm.h3(Download.class);
      DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.o0().j(Download.class);
      // The id column key. rowIndex stays at -1, the value tested below as not found, unless the
      // lookup matches.
      long pkColumnIndex = columnInfo.e;
      long rowIndex = -1L;
      // A null or absent id leaves rowIndex at -1, so no update match is possible and a new object
      // is made below.
      if (!json.isNull("id")) {
        // The lookup reads id as a long, while creation below reads it as an int.
        rowIndex = table.t(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != -1L) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        try {
          // The context is set only for the duration of the im_mixbox_magnet_data_db_model_DownloadRealmProxy construction and is reset in
          // finally, even when construction fails.
          objectContext.g(realm, table.U(rowIndex), realm.o0().j(Download.class), false, Collections.<String> emptyList());
          // The proxy made here belongs to the matched row, so obj is non-null and the creation
          // block below is skipped.
          obj = new im_mixbox_magnet_data_db_model_DownloadRealmProxy();
        } finally {
          objectContext.a();
        }
      }
    }
    // Reached when update is false, when json has a null or missing id, or when no row holds that
    // id.
    if (obj == null) {
      // The key is required only when no existing row was matched. A missing "id" then throws.
      if (!json.has("id")) {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
      if (json.isNull("id")) {
        // An explicit JSON null id is passed on as null.
        obj = (im_mixbox_magnet_data_db_model_DownloadRealmProxy) realm.y2(Download.class, null, true, excludeFields);
      } else {
        obj = (im_mixbox_magnet_data_db_model_DownloadRealmProxy) realm.y2(Download.class, json.getInt("id"), true, excludeFields);
      }
    }

    // Absent keys leave the field untouched. An explicit null clears a nullable string.
    if (json.has("name")) {
      if (json.isNull("name")) {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$name(null);
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("url")) {
      if (json.isNull("url")) {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$url(null);
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$url((String) json.getString("url"));
      }
    }
    if (json.has("path")) {
      if (json.isNull("path")) {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$path(null);
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$path((String) json.getString("path"));
      }
    }
    if (json.has("thumbnailUrl")) {
      if (json.isNull("thumbnailUrl")) {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$thumbnailUrl(null);
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$thumbnailUrl((String) json.getString("thumbnailUrl"));
      }
    }
    if (json.has("sofarBytes")) {
      if (json.isNull("sofarBytes")) {
        // Primitive fields reject an explicit JSON null with an exception instead of storing a
        // default.
        throw new IllegalArgumentException("Trying to set non-nullable field 'sofarBytes' to null.");
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$sofarBytes((long) json.getLong("sofarBytes"));
      }
    }
    if (json.has("totalBytes")) {
      if (json.isNull("totalBytes")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'totalBytes' to null.");
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$totalBytes((long) json.getLong("totalBytes"));
      }
    }
    if (json.has("isDownloaded")) {
      if (json.isNull("isDownloaded")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$isDownloaded((boolean) json.getBoolean("isDownloaded"));
      }
    }
    if (json.has("duration")) {
      if (json.isNull("duration")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$duration((long) json.getLong("duration"));
      }
    }
    if (json.has("resourceUri")) {
      if (json.isNull("resourceUri")) {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$resourceUri(null);
      } else {
        ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$resourceUri((String) json.getString("resourceUri"));
      }
    }
    // obj is always an im_mixbox_magnet_data_db_model_DownloadRealmProxy here. It is either built
    // above or cast from y2's result, and that cast throws ClassCastException for anything else.
    return obj;
  }

  /**
   * Builds a managed Download from the next JSON object in reader. String keys accept null, the id
   * and the four primitive keys reject it, and unknown keys are skipped. For example,
   * {"id":3,"extra":[1,2],"duration":90} sets id 3 and duration 90, skips extra with its array,
   * and leaves the other fields as a new Download starts. The annotation adds no runtime check; it
   * only marks the JsonReader calls as meant for HONEYCOMB and later.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Download createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // The stream is read into an unmanaged Download first. It is handed to the Realm only after
    // the whole object is parsed.
    Download obj = new Download();
    boolean hasPrimaryKey = false;
    // The reader must sit at the start of an object. beginObject and endObject bracket the loop,
    // so on success the reader ends just past this object, ready for the next value of an
    // enclosing array.
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the throw, so the reader does not sit on an unread
          // value.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          // nextInt throws NumberFormatException when the value is not exactly an int, such as 3.5
          // or 2147483648. It also accepts a quoted number such as "3".
          obj.realmSet$id((int) reader.nextInt());
        }
        // Set only after a successful read, because a null id throws first. A repeated id key
        // calls the setter again with the later value.
        hasPrimaryKey = true;
      } else if (name.equals("name")) {
        // nextString would fail on a NULL token, so the token is peeked first. A NULL is consumed
        // with skipValue and stored as null.
        if (reader.peek() != JsonToken.NULL) {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
        } else {
          reader.skipValue();
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$name((String) null);
        }
      } else if (name.equals("url")) {
        if (reader.peek() != JsonToken.NULL) {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$url((String) reader.nextString());
        } else {
          reader.skipValue();
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$url((String) null);
        }
      } else if (name.equals("path")) {
        if (reader.peek() != JsonToken.NULL) {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$path((String) reader.nextString());
        } else {
          reader.skipValue();
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$path((String) null);
        }
      } else if (name.equals("thumbnailUrl")) {
        if (reader.peek() != JsonToken.NULL) {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$thumbnailUrl((String) reader.nextString());
        } else {
          reader.skipValue();
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$thumbnailUrl((String) null);
        }
      } else if (name.equals("sofarBytes")) {
        // nextLong also accepts a quoted number and throws NumberFormatException for a fraction
        // such as 1.5.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'sofarBytes' to null.");
        } else {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$sofarBytes((long) reader.nextLong());
        }
      } else if (name.equals("totalBytes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'totalBytes' to null.");
        } else {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$totalBytes((long) reader.nextLong());
        }
      } else if (name.equals("isDownloaded")) {
        // nextBoolean accepts only a true or false token, so a quoted "true" fails.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isDownloaded' to null.");
        } else {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$isDownloaded((boolean) reader.nextBoolean());
        }
      } else if (name.equals("duration")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'duration' to null.");
        } else {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$duration((long) reader.nextLong());
        }
      } else if (name.equals("resourceUri")) {
        if (reader.peek() != JsonToken.NULL) {
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$resourceUri((String) reader.nextString());
        } else {
          reader.skipValue();
          ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) obj).realmSet$resourceUri((String) null);
        }
      } else {
        // Unknown names are skipped together with their values, including nested ones, so that
        // parsing stays aligned.
        reader.skipValue();
      }
    }
    reader.endObject();
    // The id check happens after the object is fully read, because keys can arrive in any order.
    if (!hasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The result of realm.O1 is returned, not the unmanaged object built above.
    return realm.O1(obj);
  }

  /**
   * Writes a Download straight into the table with native setters, without building a proxy, and
   * returns the row index it used; cache gets object mapped to that index. For example, an
   * unmanaged Download with id 9 and only url set, where no row 9 exists, creates a row keyed 9,
   * writes url and the four primitive values, and writes nothing to the other four string columns.
   */
  public static long insert(Realm realm, Download object,
      Map<RealmModel, Long> cache) {
    // An object that is already a live, unfrozen proxy of a Realm with the same path as this one
    // is not copied. Its current row index is returned and nothing is written.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
      return ((RealmObjectProxy) object).a().g().U();
    }
    // Each call fetches the Table and column info afresh from the realm. m and o do this once per
    // batch instead.
    Table table = realm.h3(Download.class);
    // The static native setters below take this handle instead of the Table object.
    long tableNativePtr = table.getNativePtr();
    DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.o0().j(Download.class);
    long pkColumnIndex = columnInfo.e;
    Integer primaryKeyValue = (Integer) object.realmGet$id();
    long rowIndex = -1L;
    if (primaryKeyValue != null) {
      // The result is tested against -1 next, the value meaning no row holds this id.
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // A missing row is created with the key. A null id skips the lookup and always creates a row.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    } else {
      // When a row with this key already exists, the key goes to Table.B0 rather than the found
      // row being quietly reused. insertOrUpdate has no such branch and writes over the found row.
      Table.B0(primaryKeyValue);
    }
    // The entry is made before any column is written, so it is present even if a later native call
    // throws.
    cache.put(object, rowIndex);
    // Null strings are skipped here, so a new row keeps the column's default. insertOrUpdate
    // writes null explicitly instead.
    String realmGet$name = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    }
    String realmGet$url = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
    }
    String realmGet$path = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$path();
    if (realmGet$path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$path, false);
    }
    String realmGet$thumbnailUrl = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$thumbnailUrl();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnailUrl, false);
    }
    // Primitive columns are always written, because they cannot be null.
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$sofarBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$totalBytes(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$isDownloaded(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$duration(), false);
    String realmGet$resourceUri = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$resourceUri();
    if (realmGet$resourceUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceUri, false);
    }
    // Equals the value stored in cache for object.
    return rowIndex;
  }

  /**
   * Batch form of insert. The Table, its handle and the column info are looked up once for the
   * whole iterator, and then each element goes through the same find-or-create step, Table.B0 call
   * and column writes as insert. Nothing is returned. Each element's row index is left in cache,
   * so callers read results from there.
   */
  public static void m(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.h3(Download.class);
    long tableNativePtr = table.getNativePtr();
    DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.o0().j(Download.class);
    long pkColumnIndex = columnInfo.e;
    // Every element must be a Download, or this cast throws ClassCastException, whatever the
    // declared element type of objects.
    Download object = null;
    while (objects.hasNext()) {
      object = (Download) objects.next();
      // An object already in the cache was handled earlier in this batch, so a duplicate in the
      // iterator is written only once.
      if (cache.containsKey(object)) {
        continue;
      }
      // Same test as in insert. Here the managed object's row index is recorded in the cache
      // instead of being returned.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
        // The managed object's own row index is recorded so later references in this batch map to
        // it without any write.
        cache.put(object, ((RealmObjectProxy) object).a().g().U());
        continue;
      }
      Integer primaryKeyValue = (Integer) object.realmGet$id();
      long rowIndex = -1L;
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      } else {
        Table.B0(primaryKeyValue);
      }
      // As in insert, the cache entry comes before the column writes.
      cache.put(object, rowIndex);
      String realmGet$name = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
      }
      String realmGet$url = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
      }
      String realmGet$path = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$path();
      if (realmGet$path != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$path, false);
      }
      String realmGet$thumbnailUrl = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$thumbnailUrl();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnailUrl, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$sofarBytes(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$totalBytes(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$isDownloaded(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$duration(), false);
      String realmGet$resourceUri = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$resourceUri();
      if (realmGet$resourceUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceUri, false);
      }
    }
  }

  /**
   * Writes object into the row with its id, creating the row if none exists, and returns the row
   * index. All ten columns are written, so the row ends as an exact image of object. For example,
   * if row 4 holds duration 60 and name "a", and object has id 4, duration 0 and a null name, the
   * row ends with duration 0 and a null name.
   */
  public static long insertOrUpdate(Realm realm, Download object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
      return ((RealmObjectProxy) object).a().g().U();
    }
    // From here the steps match insert except for the found-row case and the explicit null writes.
    Table table = realm.h3(Download.class);
    long tableNativePtr = table.getNativePtr();
    DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.o0().j(Download.class);
    long pkColumnIndex = columnInfo.e;
    long rowIndex = -1L;
    if (((Integer)object.realmGet$id()) != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
    }
    // Unlike insert, an existing row with this key is simply reused and overwritten.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
    }
    // Cached before the writes, as in insert.
    cache.put(object, rowIndex);
    // Every nullable column is set, including to null. An update therefore clears values that the
    // incoming object does not hold, rather than keeping the old ones.
    String realmGet$name = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$url = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$url();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    String realmGet$path = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$path();
    if (realmGet$path != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$path, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }
    String realmGet$thumbnailUrl = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$thumbnailUrl();
    if (realmGet$thumbnailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnailUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$sofarBytes(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$totalBytes(), false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$isDownloaded(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$duration(), false);
    String realmGet$resourceUri = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$resourceUri();
    if (realmGet$resourceUri != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceUri, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. Table, handle and column info are looked up once, and each
   * element is matched or created by id and then has all ten columns rewritten. Row indices come
   * back only through cache.
   */
  public static void o(Realm realm,
      Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.h3(Download.class);
    long tableNativePtr = table.getNativePtr();
    DownloadColumnInfo columnInfo = (DownloadColumnInfo) realm.o0().j(Download.class);
    long pkColumnIndex = columnInfo.e;
    Download object = null;
    while (objects.hasNext()) {
      object = (Download) objects.next();
      // Same per-object rules as insertOrUpdate, applied to each element. Duplicates are skipped
      // through the cache.
      if (cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().n0().equals(realm.n0())) {
        cache.put(object, ((RealmObjectProxy) object).a().g().U());
        continue;
      }
      // Declared inside the loop, so each element starts from -1 and never inherits the previous
      // element's row.
      long rowIndex = -1L;
      if (((Integer)object.realmGet$id()) != null) {
        rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, object.realmGet$id());
      }
      if (rowIndex == -1L) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, object.realmGet$id());
      }
      cache.put(object, rowIndex);
      String realmGet$name = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$name();
      if (realmGet$name != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$name, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
      }
      String realmGet$url = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$url();
      if (realmGet$url != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$url, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
      }
      String realmGet$path = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$path();
      if (realmGet$path != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$path, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
      }
      String realmGet$thumbnailUrl = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$thumbnailUrl();
      if (realmGet$thumbnailUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$thumbnailUrl, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.j, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$sofarBytes(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.k, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$totalBytes(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.l, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$isDownloaded(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.m, rowIndex, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$duration(), false);
      String realmGet$resourceUri = ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$resourceUri();
      if (realmGet$resourceUri != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$resourceUri, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
      }
    }
  }

  /**
   * Copies realmObject's ten values into an unmanaged Download and reuses copies already in cache.
   * The schema has no link properties, so depth matters only through the first check. With
   * currentDepth 0 and maxDepth 0 a copy is made; with currentDepth 1 and maxDepth 0 the result is
   * null.
   */
  public static Download createDetachedCopy(Download realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // A null input, or a depth beyond maxDepth, yields null rather than a copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache is keyed by the source object, so one source reached twice maps to one unmanaged
    // copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    Download unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Download();
      // The entry records the depth at which this copy was made, which the else branch compares on
      // later visits.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A cached copy made at the same or a shallower depth is returned as it is. For example, if
      // the copy was first made at depth 1 and is reached again at depth 3, it is returned. If it
      // was made at depth 3 and is reached again at depth 1, it is refilled and its depth is
      // lowered to 1.
      if (currentDepth >= cachedObject.a) {
        return (Download) cachedObject.b;
      }
      unmanagedObject = (Download) cachedObject.b;
      // For example, after the depth is lowered from 3 to 1, a later visit at depth 2 returns the
      // cached copy at once, since 2 >= 1.
      cachedObject.a = currentDepth;
    }
    // This cast assumes realmObject is a managed proxy whose realm is a Realm.
    final Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).a().f();
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$id(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$id());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$name(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$name());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$url(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$url());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$path(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$path());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$thumbnailUrl(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$thumbnailUrl());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$sofarBytes(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$sofarBytes());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$totalBytes(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$totalBytes());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$isDownloaded(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$isDownloaded());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$duration(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$duration());
    ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) unmanagedObject).realmSet$resourceUri(((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) realmObject).realmGet$resourceUri());
    // The values are read through the source proxy's getters at this moment. Strings are immutable
    // and primitives are copied by value, so later changes to the source row do not reach the
    // copy.
    return unmanagedObject;
  }

  // Creates a proxy bound to the given row.
  static im_mixbox_magnet_data_db_model_DownloadRealmProxy q(BaseRealm realm, Row row) {
    // Unlike the other places that set the context, this reset is not in a finally block.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
    // The column info comes from realm.o0().j(Download.class), the same expression the static
    // writers use, so the proxy and those writers read the same keys.
    objectContext.g(realm, row, realm.o0().j(Download.class), false, Collections.<String> emptyList());
    // Construction must sit between g and a. b() copies the row and column info out of the context
    // during construction, and a then clears the context so nothing carries over to the next
    // proxy.
    im_mixbox_magnet_data_db_model_DownloadRealmProxy obj = new im_mixbox_magnet_data_db_model_DownloadRealmProxy();
    objectContext.a();
    return obj;
  }

  // Writes a new managed row holding the values of the given object.
  public static Download c(Realm realm, DownloadColumnInfo columnInfo, Download newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // A cached proxy for the same source object is returned, so the row is written only once.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (Download) cachedRealmObject;
    }
    Table table = realm.h3(Download.class);
    // All ten columns are given to the builder, with null strings included. The row is created
    // with every value at once by n3.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id goes through Z1, the strings through f3, the longs through b2 and the boolean through
    // C0. A new column must be added in both c and update, using the call already used for its
    // type.
    builder.Z1(columnInfo.e, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$id());
    builder.f3(columnInfo.f, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$name());
    builder.f3(columnInfo.g, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$url());
    builder.f3(columnInfo.h, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$path());
    builder.f3(columnInfo.i, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$thumbnailUrl());
    builder.b2(columnInfo.j, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$sofarBytes());
    builder.b2(columnInfo.k, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$totalBytes());
    builder.C0(columnInfo.l, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$isDownloaded());
    builder.b2(columnInfo.m, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$duration());
    builder.f3(columnInfo.n, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$resourceUri());
    // The new row is bound to a proxy through q, and the proxy is cached under the source object.
    im_mixbox_magnet_data_db_model_DownloadRealmProxy managedCopy = q(realm, builder.n3());
    cache.put(newObject, managedCopy);
    return managedCopy;
  }

  // Returns the object itself when already managed by this Realm, otherwise updates the row
  // with the same primary key or writes a new one.
  public static Download d(Realm realm, DownloadColumnInfo columnInfo, Download object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    // Only a live, unfrozen proxy with a realm is examined here. An unmanaged object or a frozen
    // proxy skips to the cache and id lookup, so even a frozen object from this same Realm is
    // written as a copy.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null) {
      final BaseRealm otherRealm = ((RealmObjectProxy) object).a().f();
      // The thread check comes before the path check, so an object from another thread is rejected
      // even when its path matches this Realm.
      if (otherRealm.b != realm.b) {
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      }
      // An object already managed by this same Realm is returned unchanged, with no copy made.
      if (otherRealm.n0().equals(realm.n0())) {
        return object;
      }
    }
    // Needed only on the update branch below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
    // The cache keeps one object from turning into two rows within a single copy operation.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (Download) cachedRealmObject;
    }
    im_mixbox_magnet_data_db_model_DownloadRealmProxy realmObject = null;
    // An update is only attempted when a row with the same id exists. Otherwise the call falls
    // through to c and creates a new row.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.h3(Download.class);
      // The int id is looked up as it is, so an id of 0 matches a stored row with id 0 like any
      // other value.
      long rowIndex = table.t(columnInfo.e, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) object).realmGet$id());
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The context is reset in finally, so a failure while the proxy is being built does not
          // leave it set for the next proxy.
          objectContext.g(realm, table.U(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new im_mixbox_magnet_data_db_model_DownloadRealmProxy();
          // The proxy is cached before its fields are rewritten, so a repeated reference to the
          // same object during the update reuses it.
          cache.put(object, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    // For example, with update true and a stored row with id 5, an object with id 5 goes to update
    // and keeps that row. With id 6 and no such row, canUpdate turns false and c writes a new row
    // even though update was true.
    return canUpdate
        ? update(realm, columnInfo, realmObject, object, cache, flags)
        : c(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Overwrites every column of realmObject's row with newObject's values in one builder pass, null
   * strings included, and returns the same proxy. flags go to the builder unchanged, as in c.
   */
  static Download update(Realm realm, DownloadColumnInfo columnInfo,
      Download realmObject, Download newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    Table table = realm.h3(Download.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // The id is written again with the same value. The row was found by it, so it is unchanged.
    builder.Z1(columnInfo.e, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$id());
    builder.f3(columnInfo.f, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$name());
    builder.f3(columnInfo.g, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$url());
    builder.f3(columnInfo.h, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$path());
    builder.f3(columnInfo.i, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$thumbnailUrl());
    builder.b2(columnInfo.j, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$sofarBytes());
    builder.b2(columnInfo.k, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$totalBytes());
    builder.C0(columnInfo.l, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$isDownloaded());
    builder.b2(columnInfo.m, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$duration());
    builder.f3(columnInfo.n, ((im_mixbox_magnet_data_db_model_DownloadRealmProxyInterface) newObject).realmGet$resourceUri());
    // q3 applies the values to the existing row, and the proxy found by the caller is returned.
    builder.q3();
    return realmObject;
  }

  /**
   * Assigned only in b(). Every getter and setter reads its column key from here.
   */
  private DownloadColumnInfo columnInfo;
  /**
   * Has no initializer and is assigned only in b(), which uses its null value as a run-once test.
   * Through it, f() gives the BaseRealm and g() gives the Row behind this proxy.
   */
  private ProxyState<Download> proxyState;

  /**
   * proxyState has no initializer and only b() assigns it, so the call to p() here needs b() to
   * have run already, from within the Download constructor. Fields without initializers keep the
   * values b() set there. This is also why construction has to happen while the context is set.
   */
  im_mixbox_magnet_data_db_model_DownloadRealmProxy() {
    proxyState.p();
  }

  @Override
  public void b() {
    // b() runs only once per proxy. Later calls keep the first state.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
    // The column info and the row come from the context set just before construction, so b() must
    // run while that context is still set.
    columnInfo = (DownloadColumnInfo) context.c();
    // All four values are copied into proxyState before b() returns, so the context can be cleared
    // straight after construction without affecting this proxy.
    proxyState = new ProxyState<Download>(this);
    proxyState.r(context.e());
    proxyState.s(context.f());
    proxyState.o(context.b());
    proxyState.q(context.d());
  }

  /**
   * The static methods read the owning realm through a().f() and the row index through
   * a().g().U().
   */
  @Override
  public ProxyState<?> a() {
    return proxyState;
  }

  /**
   * Every getter runs p() on the realm before reading and then reads its column by key. The id
   * column is read with E, like the long columns, and narrowed to int by the cast.
   */
  @Override
  public int realmGet$id() {
    proxyState.f().p();
    return (int) proxyState.g().E(columnInfo.e);
  }

  /**
   * Unlike the other setters, this one has no write branch. The call either returns without effect
   * or throws.
   */
  @Override
  public void realmSet$id(int value) {
    // While i() holds, assigning the id is ignored. Afterwards, any assignment throws once p() has
    // run.
    if (proxyState.i()) {
      // The primary key may only be assigned while the object is being constructed.
      return;
    }
    proxyState.f().p();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Returns null when the column holds null. The row is read on each call, and no value is kept in
   * the proxy.
   */
  @Override
  public String realmGet$name() {
    proxyState.f().p();
    return proxyState.g().P(columnInfo.f);
  }

  @Override
  public void realmSet$name(String value) {
    // While i() holds, the value is written through the table only if d() also holds. Otherwise
    // the call does nothing.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      // A null string goes to v0 instead of y0, so the column is cleared rather than set.
      if (value == null) {
        row.c().v0(columnInfo.f, row.U(), true);
      } else {
        row.c().y0(columnInfo.f, row.U(), value, true);
      }
    } else {
      // Outside that state, p() runs before the row is touched.
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.f);
      } else {
        proxyState.g().a(columnInfo.f, value);
      }
    }
  }

  /**
   * Same pattern as realmGet$name, on column g.
   */
  @Override
  public String realmGet$url() {
    proxyState.f().p();
    return proxyState.g().P(columnInfo.g);
  }

  /**
   * Same two branches as realmSet$name, on column g.
   */
  @Override
  public void realmSet$url(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.g, row.U(), true);
      } else {
        row.c().y0(columnInfo.g, row.U(), value, true);
      }
    } else {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.g);
      } else {
        proxyState.g().a(columnInfo.g, value);
      }
    }
  }

  /**
   * Same pattern as realmGet$name, on column h.
   */
  @Override
  public String realmGet$path() {
    proxyState.f().p();
    return proxyState.g().P(columnInfo.h);
  }

  /**
   * Same two branches as realmSet$name, on column h.
   */
  @Override
  public void realmSet$path(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.h, row.U(), true);
      } else {
        row.c().y0(columnInfo.h, row.U(), value, true);
      }
    } else {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.h);
      } else {
        proxyState.g().a(columnInfo.h, value);
      }
    }
  }

  /**
   * Same pattern as realmGet$name, on column i.
   */
  @Override
  public String realmGet$thumbnailUrl() {
    proxyState.f().p();
    return proxyState.g().P(columnInfo.i);
  }

  /**
   * Same two branches as realmSet$name, on column i.
   */
  @Override
  public void realmSet$thumbnailUrl(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.i, row.U(), true);
      } else {
        row.c().y0(columnInfo.i, row.U(), value, true);
      }
    } else {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.i);
      } else {
        proxyState.g().a(columnInfo.i, value);
      }
    }
  }

  /**
   * Read as a long straight from column j, with no narrowing, unlike the id.
   */
  @Override
  public long realmGet$sofarBytes() {
    proxyState.f().p();
    return proxyState.g().E(columnInfo.j);
  }

  @Override
  public void realmSet$sofarBytes(long value) {
    // Same rules as the string setters, without the null branch, because the column cannot be
    // null.
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().u0(columnInfo.j, row.U(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().g(columnInfo.j, value);
    }
  }

  /**
   * Same as realmGet$sofarBytes, on column k.
   */
  @Override
  public long realmGet$totalBytes() {
    proxyState.f().p();
    return proxyState.g().E(columnInfo.k);
  }

  /**
   * Same as realmSet$sofarBytes, on column k.
   */
  @Override
  public void realmSet$totalBytes(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().u0(columnInfo.k, row.U(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().g(columnInfo.k, value);
    }
  }

  /**
   * Column l is the one BOOLEAN column and the only one read through D.
   */
  @Override
  public boolean realmGet$isDownloaded() {
    proxyState.f().p();
    return proxyState.g().D(columnInfo.l);
  }

  /**
   * Same rules as realmSet$sofarBytes, with m0 and y in place of u0 and g.
   */
  @Override
  public void realmSet$isDownloaded(boolean value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().m0(columnInfo.l, row.U(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().y(columnInfo.l, value);
    }
  }

  /**
   * Same as realmGet$sofarBytes, on column m.
   */
  @Override
  public long realmGet$duration() {
    proxyState.f().p();
    return proxyState.g().E(columnInfo.m);
  }

  /**
   * Same as realmSet$sofarBytes, on column m.
   */
  @Override
  public void realmSet$duration(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      row.c().u0(columnInfo.m, row.U(), value, true);
    } else {
      proxyState.f().p();
      proxyState.g().g(columnInfo.m, value);
    }
  }

  /**
   * Same pattern as realmGet$name, on column n.
   */
  @Override
  public String realmGet$resourceUri() {
    proxyState.f().p();
    return proxyState.g().P(columnInfo.n);
  }

  /**
   * Same two branches as realmSet$name, on column n.
   */
  @Override
  public void realmSet$resourceUri(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      final Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.n, row.U(), true);
      } else {
        row.c().y0(columnInfo.n, row.U(), value, true);
      }
    } else {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.n);
      } else {
        proxyState.g().a(columnInfo.n, value);
      }
    }
  }

  /**
   * Reads every column through the getters, so each call runs their p() checks and can throw
   * wherever a getter would. For example, a proxy with id 2, a null name and duration 30 prints
   * text that begins Download = proxy[{id:2},{name:null}, and further on it contains
   * {duration:30}.
   */
  @Override
  public String toString() {
    // An invalid proxy prints a fixed text instead of reading columns that are no longer there.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Download = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("name:");
    // A null string prints as the text "null".
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("url:");
    stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("path:");
    stringBuilder.append(realmGet$path() != null ? realmGet$path() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("thumbnailUrl:");
    stringBuilder.append(realmGet$thumbnailUrl() != null ? realmGet$thumbnailUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("sofarBytes:");
    stringBuilder.append(realmGet$sofarBytes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("totalBytes:");
    stringBuilder.append(realmGet$totalBytes());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("isDownloaded:");
    stringBuilder.append(realmGet$isDownloaded());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("duration:");
    stringBuilder.append(realmGet$duration());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("resourceUri:");
    stringBuilder.append(realmGet$resourceUri() != null ? realmGet$resourceUri() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash uses the realm path, the table name and the row index, but not the version that
    // equals also checks. Equal objects therefore always share a hash.
    String realmName = proxyState.f().n0();
    String tableName = proxyState.g().c().P();
    long rowIndex = proxyState.g().U();

    // With a null realm path and table name, the first two steps give 17, then 527, then 16337. A
    // row index of 5 then gives 31 * 16337 + 5 = 506452.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // The long row index is folded into an int. For example, index 5 gives 5, and index 2^32 + 1
    // gives 1 ^ 1 = 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * The checks run from cheapest to most specific: identity, exact class, realm path, y0, version,
   * table name and finally row index. Any mismatch returns false at once.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact class equality is required, so a plain Download never equals a proxy.
    if (o == null || getClass() != o.getClass()) return false;

    im_mixbox_magnet_data_db_model_DownloadRealmProxy aDownload = (im_mixbox_magnet_data_db_model_DownloadRealmProxy)o;

    BaseRealm realm = proxyState.f();
    BaseRealm otherRealm = aDownload.proxyState.f();
    String path = realm.n0();
    String otherPath = otherRealm.n0();
    // Two null paths count as equal. A null path against a non-null one does not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    // Proxies of the same row whose y0 values differ are not equal.
    if (realm.y0() != otherRealm.y0()) {
      return false;
    }
    // Proxies of the same row seen at different versions are not equal.
    if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
      return false;
    }

    String tableName = proxyState.g().c().P();
    String otherTableName = aDownload.proxyState.g().c().P();
    // Table names follow the same null rule as the paths.
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The row index is compared last, after the realm, version and table already match.
    if (proxyState.g().U() != aDownload.proxyState.g().U()) return false;

    return true;
  }
}
