/*
 * Video content decoded from received bytes. The only other field is a local cover uri that Gson
 * does not write.
 */
package im.mixbox.magnet.im.message

import android.net.Uri
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A video: url, size in bytes, frame size, duration and cover image; the cover's local uri stays
 * on this device.
 */
@MessageTag(value = "MG:Video", flag = MessageTag.ISCOUNTED)
class VideoMessage(data: ByteArray) : ContentMessage() {
    var url: String? = null
    /**
     * An Int in bytes; a missing key gives 0.
     */
    var size: Int = 0
    var width: Int = 0
    var height: Int = 0
    var duration: Long = 0
    var thumbnail_url: String? = null
    /**
     * The field is transient, and Gson skips transient fields by default, so the uri is not
     * written out.
     */
    @Transient
    var thumbnail_local_uri: Uri? = null

    init {
        val json = parseCommonData(data)
        url = json.getStringOrNull("url")
        size = json.getIntOrZero("size")
        width = json.getIntOrZero("width")
        height = json.getIntOrZero("height")
        // Read as a Long; a missing key gives 0.
        duration = json.getLongOrZero("duration")
        thumbnail_url = json.getStringOrNull("thumbnail_url")
    }
}
