/*
 * Serializes any attachment through the shared Gson in JsonUtils.
 */
package im.mixbox.magnet.data.model.moment;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.mixbox.magnet.util.JsonUtils;

import java.lang.reflect.Type;

public class MomentContentSerializer implements JsonSerializer<MomentContent> {

    @Override
    public JsonElement serialize(MomentContent src, Type typeOfSrc, JsonSerializationContext context) {
        // toJsonTree uses the runtime class of src, so subclass fields such as url or images are
        // written, not just type.
        return JsonUtils.getGson().toJsonTree(src);
    }
}
