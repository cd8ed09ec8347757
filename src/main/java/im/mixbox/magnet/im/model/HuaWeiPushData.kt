/*
 * Push options parsed by Gson, holding the IM conversation data and the app's own push JSON. The
 * accessors turn both parts into types the rest of the app uses, and appData is decoded through
 * GsonManager.
 */
package im.mixbox.magnet.im.model

import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.data.process.GsonManager
import im.mixbox.magnet.im.message.PushNotification
import io.rong.push.RongPushClient

/**
 * The "options" of a push opened through the system push channel: the IM part (rc) names the
 * conversation; appData is the app's own push data as JSON.
 */
class HuaWeiPushData(
        @SerializedName("rc") private val rc: RCData? = null,
        @SerializedName("appData") private val appData: String? = null
) {
    /**
     * Null when the options had no rc.
     */
    fun getRCData(): RCData? = rc

    /**
     * A missing rc passes 0 to setValue.
     */
    fun getConversationType(): RongPushClient.ConversationType =
            RongPushClient.ConversationType.setValue(rc?.conversationType ?: 0)

    /**
     * Needs GsonManager.init to have run first. appData is parsed with the field names alert and
     * redirect_url, and malformed text throws.
     */
    fun getPushData(): PushNotification.PushData? =
            appData?.let { GsonManager.gson.fromJson(it, PushNotification.PushData::class.java) }
}

/**
 * The conversation a push belongs to, and for a system push its community.
 */
class RCData(
        @SerializedName("conversationType") val conversationType: Int = 0,
        @SerializedName("targetId") val targetId: String? = null,
        @SerializedName("community_id") val communityId: String? = null
)
