/*
 * Link content for an IM message, built from fields when sending or from received JSON.
 */
package im.mixbox.magnet.im.message

import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A shared web link: title, url, description and icon image.
 */
@MessageTag(value = "MG:Link", flag = MessageTag.ISCOUNTED)
class LinkMessage : ContentMessage {
    var title: String? = null
    var url: String? = null
    var desc: String? = null
    var icon: String? = null

    /**
     * Any field may be null when sending.
     */
    constructor(title: String?, url: String?, desc: String?, icon: String?) : super() {
        this.title = title
        this.url = url
        this.desc = desc
        this.icon = icon
    }

    /**
     * A missing key leaves the field null.
     */
    constructor(data: ByteArray) : super() {
        val json = parseCommonData(data)
        title = json.getStringOrNull("title")
        url = json.getStringOrNull("url")
        desc = json.getStringOrNull("desc")
        icon = json.getStringOrNull("icon")
    }
}
