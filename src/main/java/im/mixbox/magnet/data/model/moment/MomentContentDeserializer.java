package im.mixbox.magnet.data.model.moment;

import com.google.gson.JsonParseException;
import com.google.gson.i_2;
import com.google.gson.j_2;
import com.google.gson.k_2;
import com.google.gson.m_2;

import im.mixbox.magnet.util.JsonUtils;

import java.lang.reflect.Type;

/**
 * Polymorphic reader that picks the MomentContent subclass from the "type" field.
 */
public class MomentContentDeserializer implements j_2<MomentContent> {
    /**
     * A JSON null becomes "", which maps to UNKNOWN.
     */
    private String stringOrEmpty(k_2 jsonElement) {
        return jsonElement.t() ? "" : jsonElement.r();
    }

    @Override
    public MomentContent deserialize(k_2 json, Type typeOfT, i_2 context) throws JsonParseException {
        // Assumes json is an object. A missing "type" key yields null, which would throw here.
        String type = stringOrEmpty(((m_2) json).E("type"));
        MomentType momentType = MomentType.fromValue(type);
        switch (momentType) {
            case LINK:
                // Uses a separate Gson instance, so this adapter must not be registered on that
                // instance or it would recurse.
                return JsonUtils.getGson().i(json, LinkContent.class);
            case ALBUM:
                return JsonUtils.getGson().i(json, ImageContent.class);
            case FILE:
            case AUDIO:
                return JsonUtils.getGson().i(json, FileContent.class);
            case VIDEO:
                return JsonUtils.getGson().i(json, VideoContent.class);
            case UNKNOWN:
            default:
                // Unrecognized types keep the raw type string and drop the rest of the payload.
                return new UnknownContent(type);
        }
    }
}
