/*
 * Holds one lazily built Gson and uses it to turn string lists and generic maps to and from JSON
 * text, never returning null for empty input. createGsonBuilder hands out a fresh builder on each
 * call, so other setups can extend it without touching the shared instance.
 */
package im.mixbox.magnet.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.data.model.moment.MomentContent;
import im.mixbox.magnet.data.model.moment.MomentContentDeserializer;
import im.mixbox.magnet.data.model.moment.MomentContentSerializer;
import im.mixbox.magnet.data.process.DateDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The plain Gson of the app: dates are written as ISO 8601 text and read from that text, from
 * another pattern or from epoch seconds (DateDeserializer), and a moment's attachment is written
 * with its subclass's fields and read as the MomentContent subclass its type names, so a Moment
 * passed on as JSON reads back. The app-wide Gson of GsonManager starts from the same setup and
 * adds the registered adapters; an adapter may use this one for the default mapping of a concrete
 * class without recursing into itself.
 */
public final class JsonUtils {

    /**
     * Used both for writing dates and as the pattern DateDeserializer receives.
     */
    public static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    /**
     * Anonymous TypeToken subclasses keep the generic arguments, which a plain class literal would
     * erase.
     */
    private static final Type STRING_LIST_TYPE = new TypeToken<List<String>>() {
    }.getType();
    private static final Type MAP_TYPE = new TypeToken<Map<String, Object>>() {
    }.getType();

    private static Gson gson;

    private JsonUtils() {
    }

    public static GsonBuilder createGsonBuilder() {
        return new GsonBuilder()
                .setDateFormat(DATE_PATTERN)
                .registerTypeAdapter(Date.class, new DateDeserializer(DATE_PATTERN));
    }

    /**
     * Synchronized so concurrent first calls build only one instance.
     */
    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = createGsonBuilder().registerTypeAdapter(MomentContent.class, new MomentContentDeserializer())
                    .registerTypeAdapter(MomentContent.class, new MomentContentSerializer()).create();
        }
        return gson;
    }

    /**
     * A null list is written as "[]".
     */
    public static String stringListToJson(List<String> list) {
        return getGson().toJson(list == null ? new ArrayList<String>() : list, STRING_LIST_TYPE);
    }

    /**
     * Empty or null text gives an empty list, never null.
     */
    public static List<String> jsonToStringList(String json) {
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        // Gson returns null for the JSON literal null, and that is turned into an empty list;
        // malformed text throws from Gson instead.
        List<String> list = getGson().fromJson(json, STRING_LIST_TYPE);
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Numbers come back as Double, nested objects as maps. Empty or null text gives an empty map.
     */
    public static Map<String, Object> toMap(String json) {
        if (TextUtils.isEmpty(json)) {
            return new HashMap<>();
        }
        // Same null handling as jsonToStringList.
        Map<String, Object> map = getGson().fromJson(json, MAP_TYPE);
        return map == null ? new HashMap<>() : map;
    }
}
