/*
 * Command content that is not counted as unread. The type string decides which CommandData, if
 * any, is built from the data object.
 */
package im.mixbox.magnet.im.message.command

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.im.message.ContentMessage
import im.mixbox.magnet.im.message.getObjectOrNull
import im.mixbox.magnet.util.getStringOrNull
import io.rong.imlib.MessageTag

/**
 * A command from the server that changes local data and is never shown: its type and data. Only
 * "create_contact" is known; other types have no data.
 */
@MessageTag(value = "MG:CmdNtf", flag = MessageTag.NONE)
class CommandNotification(data: ByteArray) : ContentMessage() {
    /**
     * A missing type gives null data.
     */
    var type: String? = null
    var data: CommandData? = null

    init {
        val json = parseCommonData(data)
        type = json.getStringOrNull("type")
        // A missing data object becomes an empty one, so the reads below give null instead of
        // failing.
        val body = json.getObjectOrNull("data") ?: JsonObject()
        this.data = when (type) {
            "create_contact" -> {
                val communityId = body.getStringOrNull("community_id")
                val contactId = body.getStringOrNull("contact_id")
                val contactName = body.getStringOrNull("contact_name")
                if (communityId != null && contactId != null && contactName != null)
                    CommandCreateContact(communityId, contactId, contactName)
                else null
            }
            else -> null
        }
    }
}

/**
 * Base of the typed command data; a caller finds the concrete class by checking the type.
 */
abstract class CommandData

/** A user became a contact of the current user in a community. */
class CommandCreateContact(
        @SerializedName("community_id") val communityId: String,
        @SerializedName("contact_id") val contactId: String,
        @SerializedName("contact_name") val contactName: String
) : CommandData()
