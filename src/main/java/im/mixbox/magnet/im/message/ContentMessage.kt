/*
 * Base for custom RongCloud message contents that carry the sender's user info. encode serializes
 * the whole subclass with the shared Gson and moves userInfo under "user". Subclasses decode by
 * calling parseCommonData on the received bytes, which restores userInfo and returns the JSON for
 * their own fields. Parceling covers only userInfo, so subclasses write their fields after
 * super.writeToParcel and read them after the Parcel constructor.
 */
package im.mixbox.magnet.im.message

import android.os.Parcel

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import im.mixbox.magnet.data.process.GsonManager
import im.mixbox.magnet.util.getStringOrNull

import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo

import timber.log.Timber

abstract class ContentMessage : MessageContent {

    constructor()

    constructor(source: Parcel) : this() {
        userInfo = source.readParcelable(UserInfo::class.java.classLoader)
    }

    final override fun encode(): ByteArray {
        val json = GsonManager.gson.toJsonTree(this).asJsonObject
        // The user info is sent under the "user" key
        json.remove("userInfo")?.let { user ->
            json.add("user", user)
        }
        return json.toString().toByteArray()
    }

    protected fun parseCommonData(source: ByteArray): JsonObject {
        val json = JsonParser().parse(String(source)).asJsonObject
        val userJson = json.get("user")
        userInfo = if (userJson is JsonObject) {
            val id = userJson.getStringOrNull("id")
            val name = userJson.getStringOrNull("name")
            // Both id and name must be present; otherwise userInfo is cleared rather than
            // half-filled.
            if (id != null && name != null) {
                UserInfo(id, name, null)
            } else {
                Timber.i("content message user info not exist")
                null
            }
        } else {
            null
        }
        return json
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written first, matching the order in which the Parcel constructor reads it.
        dest.writeParcelable(userInfo, 0)
    }
}
