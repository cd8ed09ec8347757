/*
 * File content for an IM message. It is built from fields when sending, or read from the received
 * JSON where absent keys give null and size gives 0.
 */
package im.mixbox.magnet.im.message

import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A shared file: its id, name, mime type, size in bytes and url.
 */
@MessageTag(value = "MG:File", flag = MessageTag.ISCOUNTED)
class FileMessage : ContentMessage {
    var file_id: String? = null
    var name: String? = null
    var mime_type: String? = null
    /**
     * An Int, so the largest size this holds is Int.MAX_VALUE bytes.
     */
    var size: Int = 0
    var url: String? = null

    /**
     * The constructor the sending side uses, with every field given.
     */
    constructor(fileId: String?, name: String?, mimeType: String?, size: Int, url: String?) : super() {
        this.file_id = fileId
        this.name = name
        this.mime_type = mimeType
        this.size = size
        this.url = url
    }

    /**
     * Decodes received bytes; no field is required.
     */
    constructor(data: ByteArray) : super() {
        val json = parseCommonData(data)
        file_id = json.getStringOrNull("file_id")
        name = json.getStringOrNull("name")
        mime_type = json.getStringOrNull("mime_type")
        size = json.getIntOrZero("size")
        url = json.getStringOrNull("url")
    }
}
