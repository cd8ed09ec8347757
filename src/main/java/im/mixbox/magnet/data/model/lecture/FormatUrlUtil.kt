/*
 * Parses a JSON array string into a list of FormatUrl objects with the shared Gson instance.
 */
package im.mixbox.magnet.data.model.lecture

import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.util.JsonUtils

object FormatUrlUtil {
    fun getMultiFormatUrlsList(multiFormatUrlsJson: String?): List<FormatUrl>?{
        // The anonymous TypeToken subclass keeps the generic element type, so Gson can build
        // FormatUrl items.
        val type = object : TypeToken<List<FormatUrl>>() {}.type
        return JsonUtils.getGson().fromJson(multiFormatUrlsJson, type)
    }
}
