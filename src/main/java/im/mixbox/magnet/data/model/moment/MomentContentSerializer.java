package im.mixbox.magnet.data.model.moment;

import com.google.gson.k_2;
import com.google.gson.p_2;
import com.google.gson.q_2;

import im.mixbox.magnet.util.JsonUtils;

import java.lang.reflect.Type;

/**
 * Writes the runtime subclass's fields through the shared Gson.
 */
public class MomentContentSerializer implements q_2<MomentContent> {

    @Override
    public k_2 serialize(MomentContent src, Type typeOfSrc, p_2 context) {
        return JsonUtils.getGson().G(src);
    }
}
