/*
 * Check-in content decoded from the received bytes; missing keys fall back to null, an empty list
 * or 0.
 */
package im.mixbox.magnet.im.message

import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A check-in posted to the chat: the check-in moment's id, text and images, and how many days the
 * user has checked in.
 */
@MessageTag(value = "MG:CheckIn", flag = MessageTag.ISCOUNTED)
class CheckInMessage(data: ByteArray) : ContentMessage() {
    var id: String? = null
    var text: String? = null
    /**
     * Never null: a missing key, or a value that is not an array, gives an empty list.
     */
    var image_urls: List<String> = emptyList()
    /**
     * The JSON name applies only when Gson handles this object; init reads the key by hand.
     */
    @SerializedName("check_in_days")
    var checkInDays: Int = 0

    init {
        val json = parseCommonData(data)
        id = json.getStringOrNull("id")
        text = json.getStringOrNull("text")
        image_urls = json.getStringListOrNull("image_urls") ?: emptyList()
        checkInDays = json.getIntOrZero("check_in_days")
    }
}
