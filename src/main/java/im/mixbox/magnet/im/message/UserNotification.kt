/*
 * User notification content. It is not counted as unread, and every field is read by hand from the
 * received JSON.
 */
package im.mixbox.magnet.im.message

import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.util.getStringOrNull
import im.mixbox.magnet.util.toDate
import io.rong.imlib.MessageTag
import java.util.Date

/**
 * A notification for the current user (a comment, like, follow ...), saved as an event: its type,
 * community, text, sender, links, time and the type's own data (extra, raw JSON).
 */
@MessageTag(value = "MG:UserNtf", flag = MessageTag.NONE)
class UserNotification(data: ByteArray) : ContentMessage() {
    var type: String? = null
    /**
     * The JSON names matter only when Gson handles this object. init reads each key by hand, so
     * renaming a key means changing both places.
     */
    @SerializedName("community_id") var communityId: String? = null
    var content: String? = null
    @SerializedName("sender_name") var senderName: String? = null
    @SerializedName("sender_avatar_url") var senderAvatarUrl: String? = null
    @SerializedName("sender_user_id") var senderUserId: String? = null
    @SerializedName("redirect_url") var redirectUrl: String? = null
    @SerializedName("button_title") var buttonTitle: String? = null
    @SerializedName("button_redirect_url") var buttonRedirectUrl: String? = null
    /**
     * Filled from the created_at text through toDate; a missing key leaves it null.
     */
    @SerializedName("created_at") var createdAt: Date? = null
    /**
     * Stays JSON text because its shape depends on type. For example, {"extra":{"id":"1"}} gives
     * the text {"id":"1"}.
     */
    var extra: String? = null

    init {
        val json = parseCommonData(data)
        type = json.getStringOrNull("type")
        communityId = json.getStringOrNull("community_id")
        content = json.getStringOrNull("content")
        senderName = json.getStringOrNull("sender_name")
        senderAvatarUrl = json.getStringOrNull("sender_avatar_url")
        senderUserId = json.getStringOrNull("sender_user_id")
        redirectUrl = json.getStringOrNull("redirect_url")
        buttonTitle = json.getStringOrNull("button_title")
        buttonRedirectUrl = json.getStringOrNull("button_redirect_url")
        createdAt = json.getStringOrNull("created_at")?.toDate()
        // A string value is kept without its quotes.
        extra = json.getJsonTextOrNull("extra")
    }
}
