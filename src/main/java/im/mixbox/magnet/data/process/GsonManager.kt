/*
 * Keeps the app's shared Gson and a separate pretty-printing Gson. Callers add adapters to one
 * builder through registerTypeAdapter, and init then builds gson from that builder. Reading gson
 * before the first init throws UninitializedPropertyAccessException, because the property is
 * lateinit.
 */
package im.mixbox.magnet.data.process

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import im.mixbox.magnet.util.JsonUtils
import java.lang.reflect.Type

/**
 * The app-wide Gson (Retrofit 2 converter, IM payloads): JsonUtils' setup plus the adapters
 * registered before init. Adapters registered after init take effect only at the next init.
 */
object GsonManager {

    /**
     * Starts from JsonUtils' builder, so every init keeps that base setup and all adapters
     * registered so far.
     */
    private val builder: GsonBuilder = JsonUtils.createGsonBuilder()

    lateinit var gson: Gson
        private set

    fun registerTypeAdapter(type: Type, typeAdapter: Any) {
        builder.registerTypeAdapter(type, typeAdapter)
    }

    fun init() {
        gson = builder.create()
    }

    /**
     * Uses its own fresh builder, so JsonUtils' setup and the registered adapters do not apply
     * here. serializeNulls keeps null members in the printed text.
     */
    private val prettyGson: Gson by lazy { GsonBuilder().setPrettyPrinting().serializeNulls().create() }

    fun toPrettyFormat(json: JsonElement?): String {
        return if (json == null) "" else prettyGson.toJson(json)
    }

    /**
     * Text that is not JSON comes back unchanged.
     */
    fun toPrettyFormat(json: String?): String {
        // A null or empty string gives an empty string without parsing.
        if (json.isNullOrEmpty()) return ""
        return try {
            toPrettyFormat(JsonParser.parseString(json))
        } catch (e: JsonParseException) {
            json
        }
    }
}
