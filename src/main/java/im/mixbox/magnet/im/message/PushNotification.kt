/*
 * Server push content. It is not counted as unread, and its push_data is decoded into nested
 * PushData and Alert.
 */
package im.mixbox.magnet.im.message

import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A push from the server (an announcement or an operations message): the title and text to show
 * and the link a tap opens.
 */
@MessageTag(value = "MG:PushNtf", flag = MessageTag.NONE)
class PushNotification(data: ByteArray) : ContentMessage() {
    /**
     * Never null: a missing push_data gives PushData(null, null).
     */
    @SerializedName("push_data")
    var pushData: PushData

    init {
        val json = parseCommonData(data)
        val body = json.getObjectOrNull("push_data")
        // alert is null when it is missing or not an object; title and body stay null when their
        // keys are missing.
        pushData = PushData(body?.getObjectOrNull("alert")?.let { Alert(it.getStringOrNull("title"), it.getStringOrNull("body")) },
                body?.getStringOrNull("redirect_url"))
    }

    /** Also the JSON of a push's own data. */
    class PushData(val alert: Alert?, val redirect_url: String?)

    /**
     * The title and text shown for the push.
     */
    class Alert(val title: String?, val body: String?)
}
