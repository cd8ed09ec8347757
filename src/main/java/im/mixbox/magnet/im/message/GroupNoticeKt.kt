/*
 * Builds a GroupNotice from JSON, converting update_at to a date; input that is not an object
 * yields a GroupNotice with default arguments.
 */
@file:JvmName("GroupNoticeKt")

package im.mixbox.magnet.im.message

import com.google.gson.JsonElement

import im.mixbox.magnet.util.getStringOrNull
import im.mixbox.magnet.util.toDate

fun parseGroupNotice(json: JsonElement): GroupNotice {
    return if (json.isJsonObject) {
        val item = json.asJsonObject
        GroupNotice(
                item.getStringOrNull("title"),
                item.getStringOrNull("content"),
                item.getStringOrNull("update_at")?.toDate()
        )
    } else {
        GroupNotice()
    }
}
