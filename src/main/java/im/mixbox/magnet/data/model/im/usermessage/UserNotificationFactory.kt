/*
 * The message content's bytes are decoded as UTF-8 and parsed once, then each RealmEvent field is
 * copied from its key by getStringOrNull. A payload that is not a JSON object becomes an empty
 * object, so those fields stay null and only messageId and createdAt get values.
 */
package im.mixbox.magnet.data.model.im.usermessage

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import im.mixbox.magnet.data.db.model.RealmEvent
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.getStringOrNull
import im.mixbox.magnet.util.toDate
import io.rong.imlib.model.Message
import java.util.Date

/**
 * Turns a user notification message into a stored event, from the JSON the message content carries:
 * type, content, community_id, sender_user_id, sender_name, sender_avatar_url, redirect_url,
 * button_title, button_redirect_url, created_at and extra (an object, kept as its JSON text).
 * The notice's own setupExtra and checkValid run on it, so an invalid one throws and is not stored.
 */
object UserNotificationFactory {

    fun create(message: Message): RealmEvent {
        // A null content or a null encode result also falls back to the empty object; text that is
        // not valid JSON makes JsonParser throw instead.
        val json: JsonObject = message.content?.encode()?.let { bytes ->
            val element: JsonElement = JsonParser.parseString(String(bytes))
            if (element.isJsonObject) element.asJsonObject else null
        } ?: JsonObject()
        // The record built here is what gets returned; the also step only passes it through
        // EventWithRealmFactory and runs checkValid when the result is a CommentNotification.
        return RealmEvent().apply {
            messageId = message.uId
            type = json.getStringOrNull("type")
            content = json.getStringOrNull("content")
            communityId = json.getStringOrNull("community_id")
            senderUserId = json.getStringOrNull("sender_user_id")
            senderName = json.getStringOrNull("sender_name")
            senderAvatarUrl = json.getStringOrNull("sender_avatar_url")
            redirectUrl = json.getStringOrNull("redirect_url")
            buttonTitle = json.getStringOrNull("button_title")
            buttonRedirectUrl = json.getStringOrNull("button_redirect_url")
            // When created_at is missing or toDate yields null, the message's sentTime in
            // milliseconds is used instead.
            createdAt = json.getStringOrNull("created_at")?.toDate() ?: Date(message.sentTime)
            // A string primitive is kept unquoted, so a string holding {"a":1} and the object
            // {"a":1} both store the same text; an explicit null is not a primitive and is stored
            // as the text null, which Gson later reads back as null.
            extra = json.get("extra")?.let { if (it.isJsonPrimitive) it.asString else JsonUtils.getGson().toJson(it) }
        }.also { (EventWithRealmFactory.create(it) as? CommentNotification)?.checkValid() }
    }
}
