/*
 * Card content for an IM message. It is built in one of two ways: from fields by the sending side,
 * or from received bytes, which parseCommonData turns into a JsonObject that is read key by key.
 */
package im.mixbox.magnet.im.message

import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A card recommending a user, group, activity or lecture: its id, name, description and icon; an
 * activity or lecture card also carries its start time and presenter in extra.
 */
@MessageTag(value = "MG:Card", flag = MessageTag.ISCOUNTED)
class CardMessage : ContentMessage {
    var type: String? = null
    var target_id: String? = null
    var name: String? = null
    var desc: String? = null
    var icon: String? = null
    /**
     * Renames the Java getter of extra to getExtra_2, so Java callers must use that name.
     */
    @get:JvmName("getExtra_2")
    var extra: Extra? = null

    /** start_time in seconds. */
    class Extra(val start_time: Long?, val presenter_name: String?)

    /**
     * type is required when sending but nullable after decoding, because received data may lack
     * it.
     */
    constructor(type: String, targetId: String?, name: String?, desc: String?, icon: String?, extra: Extra? = null) : super() {
        this.type = type
        this.target_id = targetId
        this.name = name
        this.desc = desc
        this.icon = icon
        this.extra = extra
    }

    constructor(data: ByteArray) : super() {
        val json = parseCommonData(data)
        type = json.getStringOrNull("type")
        target_id = json.getStringOrNull("target_id")
        name = json.getStringOrNull("name")
        desc = json.getStringOrNull("desc")
        icon = json.getStringOrNull("icon")
        // extra is null when the key is missing, is null, or is not an object. Inside it, a
        // missing field stays null rather than 0. For example, {"presenter_name":"A"} gives
        // Extra(null, "A").
        extra = json.getObjectOrNull("extra")?.let {
            Extra(it.getOrNull("start_time")?.asLong, it.getStringOrNull("presenter_name"))
        }
    }

    /**
     * The values that type takes.
     */
    companion object {
        const val TYPE_USER = "user"
        const val TYPE_GROUP = "group"
        const val TYPE_ACTIVITY = "activity"
        const val TYPE_LECTURE = "lecture"
    }
}
