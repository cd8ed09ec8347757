/*
 * Parse the operator and target users of a message's JSON; null or wrongly typed input gives null
 * or an empty list.
 */
@file:JvmName("MessagesKt")

package im.mixbox.magnet.im.message

import com.google.gson.JsonElement

fun parseOperator(json: JsonElement?): User? {
    return if (json != null && json.isJsonObject) {
        val obj = json.asJsonObject
        // Here a missing id or name key makes asString throw instead of returning null.
        User(obj.get("id").asString, obj.get("name").asString)
    } else {
        null
    }
}

fun parseTargetUsers(json: JsonElement?): List<MessageUserInfo> {
    return if (json != null && json.isJsonArray) {
        json.asJsonArray.mapTo(mutableListOf()) {
            val obj = it.asJsonObject
            MessageUserInfo(obj)
        }
    } else {
        emptyList()
    }
}
