/*
 * Gson deserializer that reads the JSON type key, picks a concrete attachment class and parses the
 * same JSON into it with the shared Gson from JsonUtils. Types it does not recognize become
 * UnknownContent, which keeps only the raw type.
 */
package im.mixbox.magnet.data.model.moment;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import im.mixbox.magnet.util.JsonUtils;

import java.lang.reflect.Type;

public class MomentContentDeserializer implements JsonDeserializer<MomentContent> {
    /**
     * Maps a JSON null to the empty string. A missing key gives Java null here, and the isJsonNull
     * call then throws.
     */
    private String stringOrEmpty(JsonElement jsonElement) {
        return jsonElement.isJsonNull() ? "" : jsonElement.getAsString();
    }

    @Override
    public MomentContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Casts without checking, so json must be a JSON object.
        String type = stringOrEmpty(((JsonObject) json).get("type"));
        MomentType momentType = MomentType.fromValue(type);
        switch (momentType) {
            case LINK:
                // JsonUtils' Gson has this adapter for MomentContent only, so reading the concrete
                // class with it does not recurse.
                return JsonUtils.getGson().fromJson(json, LinkContent.class);
            case ALBUM:
                return JsonUtils.getGson().fromJson(json, ImageContent.class);
            // FILE and AUDIO share FileContent, so audio gets the name, url, size and MIME type
            // fields.
            case FILE:
            case AUDIO:
                return JsonUtils.getGson().fromJson(json, FileContent.class);
            case VIDEO:
                return JsonUtils.getGson().fromJson(json, VideoContent.class);
            // Example: type "Poll" makes fromValue return UNKNOWN, which yields
            // UnknownContent("Poll"); no other fields are read.
            case UNKNOWN:
            default:
                return new UnknownContent(type);
        }
    }
}
