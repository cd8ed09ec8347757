/*
 * Voice content. It starts from a local recording when sending; received JSON can carry both the
 * url and the local path.
 */
package im.mixbox.magnet.im.message

import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A voice clip: the recorded file while it uploads (localPath), then its uploaded url; duration
 * as recorded.
 */
@MessageTag(value = "MG:Voice", flag = MessageTag.ISCOUNTED)
class VoiceMessage : ContentMessage {
    /**
     * Null in a message built from a recording until something sets it.
     */
    var url: String? = null
    @SerializedName("local_path")
    var localPath: String? = null
    var duration: Long = 0

    /**
     * url stays null here.
     */
    constructor(localPath: String, duration: Long) : super() {
        this.localPath = localPath
        this.duration = duration
    }

    constructor(data: ByteArray) : super() {
        val json = parseCommonData(data)
        url = json.getStringOrNull("url")
        // local_path is also read from received data when that data has it.
        localPath = json.getStringOrNull("local_path")
        duration = json.getLongOrZero("duration")
    }
}
