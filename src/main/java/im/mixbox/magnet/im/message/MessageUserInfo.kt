/*
 * One user entry of a group notification, in a form Gson can also write.
 */
package im.mixbox.magnet.im.message

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull

/**
 * A user a group notification is about, read from one element of "target_users".
 */
class MessageUserInfo(
        @SerializedName("id") val userId: String,
        @SerializedName("nickname") val nickname: String,
        @SerializedName("integer_id") val integerId: Int
) {
    /**
     * id is required: a missing or null id makes the read throw. A missing nickname becomes an
     * empty string, and a missing integer_id becomes 0.
     */
    constructor(json: JsonObject) : this(
            json.get("id").asString,
            json.getStringOrNull("nickname") ?: "",
            json.getIntOrZero("integer_id"))
}
