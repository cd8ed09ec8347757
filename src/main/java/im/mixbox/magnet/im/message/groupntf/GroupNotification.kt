/*
 * Group notification content that is stored but not counted as unread. init reads the operator and
 * the type, then turns the data object into one GroupNotificationData subclass chosen by the type
 * string. Types that name users share a single parse of target_users.
 */
package im.mixbox.magnet.im.message.groupntf

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import im.mixbox.magnet.im.message.ContentMessage
import im.mixbox.magnet.im.message.GroupNotice
import im.mixbox.magnet.im.message.MessageUserInfo
import im.mixbox.magnet.im.message.User
import im.mixbox.magnet.im.message.getBooleanOrNull
import im.mixbox.magnet.im.message.getObjectOrNull
import im.mixbox.magnet.im.message.parseGroupNotice
import im.mixbox.magnet.im.message.parseOperator
import im.mixbox.magnet.im.message.parseTargetUsers
import im.mixbox.magnet.util.getStringOrNull
import im.mixbox.magnet.util.toDate
import io.rong.imlib.MessageTag
import java.util.Date

/**
 * A change to a group, told to its members: who did it (operator), what kind of change (type) and
 * its data. An unknown type keeps its raw data as GroupUnknownData.
 */
@MessageTag(value = "MG:GroupNtf", flag = MessageTag.ISPERSISTED)
class GroupNotification(data: ByteArray) : ContentMessage() {
    /**
     * Set by parseOperator from the raw operator element, which is null when the key is missing.
     */
    var operator: User? = null
    var type: String? = null
    lateinit var data: GroupNotificationData

    init {
        val json = parseCommonData(data)
        operator = parseOperator(json.get("operator"))
        type = json.getStringOrNull("type")
        // A missing data object becomes an empty one, so every branch below can read from it.
        val body = json.getObjectOrNull("data") ?: JsonObject()
        // Parsed once for every type, including types that do not use it. The element is null when
        // the key is missing.
        val targetUsers = parseTargetUsers(body.get("target_users"))
        // Exactly one branch runs. For example, "kick" gives GroupKickData. A null or unknown type
        // gives GroupUnknownData; when data is also missing, its raw text is "{}".
        this.data = when (type) {
            "update" -> GroupUpdateData(body.getStringOrNull("updated_at")?.toDate(), body.getStringOrNull("name"),
                    body.getStringOrNull("format"), body.getObjectOrNull("notification")?.let { parseGroupNotice(it) },
                    body.getBooleanOrNull("silence"))
            "change_owner" -> GroupChangeOwnerData(targetUsers)
            "add_admin" -> GroupAddAdminData(targetUsers)
            "remove_admin" -> GroupRemoveAdminData(targetUsers)
            "join" -> GroupJoinData(targetUsers)
            "invite" -> GroupInviteData(targetUsers)
            "kick" -> GroupKickData(targetUsers)
            "quit" -> GroupQuitData(targetUsers)
            "entry_audit" -> GroupEntryAuditData()
            "share_mode" -> GroupShareModeData(body.getBooleanOrNull("share_mode") ?: false)
            "change_nickname" -> GroupChangeNickNameData(body.getStringOrNull("nickname"))
            else -> GroupUnknownData(body.toString())
        }
    }
}

/**
 * Base of the typed group data; the type string decides which subclass is built.
 */
abstract class GroupNotificationData

/** A null field was not changed. */
class GroupUpdateData(
        @SerializedName("updated_at") val updatedAt: Date?,
        val name: String?,
        val format: String?,
        val notification: GroupNotice?,
        val silence: Boolean?
) : GroupNotificationData()

/**
 * The SerializedName names on these classes apply only when Gson writes them.
 */
class GroupChangeOwnerData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupAddAdminData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupRemoveAdminData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupJoinData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupInviteData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupKickData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

class GroupQuitData(@SerializedName("target_users") val targetUsers: List<MessageUserInfo>) : GroupNotificationData()

/** Someone asked to join the group. */
class GroupEntryAuditData : GroupNotificationData()

/**
 * Keeps its JSON-style name, so Gson writes it as share_mode.
 */
class GroupShareModeData(val share_mode: Boolean) : GroupNotificationData()

/** The operator changed their nickname in the group. */
class GroupChangeNickNameData(val nickname: String?) : GroupNotificationData()

/** The raw JSON of a notification type this version does not know. */
class GroupUnknownData(val raw: String) : GroupNotificationData()
