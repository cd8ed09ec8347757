/*
 * Converts messages from the Rong IM client into the app's own Message model and message bodies,
 * and records send status and insertions. convertToMagnetMessage maps status, identifiers,
 * timestamps and content type, and picks a body for each content class. The to...Body helpers and
 * toTopicMessageBodyExtra build the same kinds of body, or JSON, separately from a single content
 * object. Urls taken from message content pass through processUrl, so null urls come out as empty
 * strings. ChatMessageProcessor.insertMessage converts one message and posts it on the event bus.
 */
package im.mixbox.magnet.common.im

import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.MessageInsertEvent
import im.mixbox.magnet.data.model.favorite.FavoriteMessage
import im.mixbox.magnet.data.model.im.Message
import im.mixbox.magnet.data.model.im.message.FileMessageBody
import im.mixbox.magnet.data.model.im.message.ImageMessageBody
import im.mixbox.magnet.data.model.im.message.LinkMessageBody
import im.mixbox.magnet.data.model.im.message.TextMessageBody
import im.mixbox.magnet.data.model.im.message.TopicMessageBody
import im.mixbox.magnet.data.model.im.message.VideoMessageBody
import im.mixbox.magnet.data.model.im.message.VoiceMessageBody
import im.mixbox.magnet.im.message.CardMessage
import im.mixbox.magnet.im.message.CheckInMessage
import im.mixbox.magnet.im.message.FileMessage
import im.mixbox.magnet.im.message.LinkMessage
import im.mixbox.magnet.im.message.QuestionMessage
import im.mixbox.magnet.im.message.TopicComment
import im.mixbox.magnet.im.message.TopicCreate
import im.mixbox.magnet.im.message.TopicMessage
import im.mixbox.magnet.im.message.VideoMessage
import im.mixbox.magnet.im.message.VoiceMessage
import im.mixbox.magnet.im.message.groupntf.GroupNotification
import im.mixbox.magnet.im.message.lecturentf.LectureNotification
import im.mixbox.magnet.protobuf.MIMessage
import im.mixbox.magnet.util.FileUtils
import im.mixbox.magnet.util.JsonUtils
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage

/**
 * These aliases keep the app's Conversation and Message types apart from the Rong Conversation
 * imported above.
 */
typealias AppConversation = im.mixbox.magnet.data.db.model.Conversation
typealias AppMessage = Message
typealias AppMessageState = Message.State

/**
 * Local bookkeeping of sent messages: their stored send status and their insertion into the
 * message list.
 */
object ChatMessageProcessor {
    /**
     * The status is set on the in-memory message first, and then the client stores it. No callback
     * is passed, so the outcome is not observed.
     */
    fun setMessageSentStatus(message: io.rong.imlib.model.Message, status: io.rong.imlib.model.Message.SentStatus) {
        message.sentStatus = status
        RongIMClient.getInstance().setMessageSentStatus(message, null)
    }

    fun insertMessage(message: io.rong.imlib.model.Message) {
        // The single converted message is wrapped in a one-element list for the event.
        BusProvider.getInstance().post(MessageInsertEvent(listOf(convertToMagnetMessage(message))))
    }
}

/**
 * The extension function below compiles to a static method with the same JVM signature, so this
 * wrapper needs a different JVM name to avoid a clash.
 */
@JvmName("convertRongMessage")
fun convertToMagnetMessage(message: io.rong.imlib.model.Message): Message = message.convertToMagnetMessage()

/**
 * Returns null when the content carries no user info.
 */
fun io.rong.imlib.model.Message.getSenderUserName(): String? {
    return content.userInfo?.name
}

fun io.rong.imlib.model.Message.getVoiceUri(): String? {
    // Voice content prefers the remote url and falls back on the local path, which is turned into
    // a uri. Question content yields its answer only for the "voice_reply" type.
    val content: String? = when (this.content) {
        is VoiceMessage -> {
            val msg = this.content as VoiceMessage
            when {
                msg.url != null -> msg.url
                msg.localPath != null -> FileUtils.pathToUri(msg.localPath)
                else -> null
            }
        }
        is QuestionMessage -> {
            val msg = this.content as QuestionMessage
            when (msg.type) {
                "voice_reply" -> msg.answer
                else -> null
            }
        }
        else -> null
    }
    // Because processUrl maps null to an empty string, the result is never null despite the
    // nullable return type.
    return processUrl(content)
}

fun AppConversation.getType(): Conversation.ConversationType {
    // Maps the stored reference type to the Rong conversation type. Lectures become chat rooms,
    // and any other value throws.
    return when (referenceType) {
        "group" -> Conversation.ConversationType.GROUP
        "lecture" -> Conversation.ConversationType.CHATROOM
        "private" -> Conversation.ConversationType.PRIVATE
        else -> throw IllegalStateException("unsupported conversation type:$referenceType")
    }
}

// Moves urls on the legacy host over to the current one; null becomes an empty string
fun processUrl(url: String?): String {
    return url?.replace("legacy-files.example", "files.example") ?: ""
}

fun FileMessage.toFileMessageBody(): FileMessageBody {
    val body = FileMessageBody()
    body.file_id = file_id
    body.name = name
    body.type = mime_type
    body.file_length = size
    body.url = processUrl(url)
    return body
}

fun LinkMessage.toLinkMessageBody(): LinkMessageBody {
    val body = LinkMessageBody()
    body.title = title
    body.url = processUrl(url)
    body.intro = desc
    body.image = icon
    return body
}

fun VideoMessage.toVideoMessageBody(): VideoMessageBody {
    val body = VideoMessageBody()
    body.file_length = size
    body.video_width = width
    body.video_height = height
    body.cover = thumbnail_url
    // The duration is truncated to a whole number by toInt.
    body.duration = duration.toInt()
    return body
}

fun VoiceMessage.toVoiceMessageBody(): VoiceMessageBody {
    val body = VoiceMessageBody()
    body.duration = duration.toInt()
    return body
}

/**
 * Serializes topic details to JSON for a body's extra field. The JSON shape depends on whether the
 * topic data is a creation or a comment, and any other data yields null.
 */
fun TopicMessage.toTopicMessageBodyExtra(): String? {
    return when (data) {
        is TopicCreate -> {
            val createData = TopicMessageBody.CreateData()
            createData.id = id
            createData.type = type
            createData.title = title
            createData.content = (data as TopicCreate).content
            createData.content_image_urls = (data as TopicCreate).contentImageUrls
            createData.spotlight_desc = (data as TopicCreate).spotlightDesc
            // Spotlight messages are parsed from their JSON only when a spotlight description
            // exists. Otherwise spotlight_messages is left unset.
            if (createData.spotlight_desc != null) {
                val type = object : TypeToken<List<FavoriteMessage>>() {}.type
                createData.spotlight_messages = JsonUtils.getGson().fromJson(
                        (data as TopicCreate).spotlightMessagesJson, type)
            }
            JsonUtils.getGson().toJson(createData)
        }
        is TopicComment -> {
            val commentData = TopicMessageBody.CommentData()
            commentData.id = (data as TopicComment).commentId
            commentData.type = type
            commentData.content_type = (data as TopicComment).contentType
            commentData.content = (data as TopicComment).content
            // In a comment, the message's own id and title describe the topic, while the comment
            // id comes from the data.
            commentData.topic_id = id
            commentData.topic_title = title
            val parentComment = (data as TopicComment).parentComment
            // The parent payload is created only when the comment replies to another comment.
            if (parentComment != null) {
                val payload = TopicMessageBody.ParentCommentPayload()
                commentData.parent_comment_payload = payload
                commentData.parent_comment_payload.id = parentComment.id
                commentData.parent_comment_payload.content_type = parentComment.contentType
                commentData.parent_comment_payload.content = parentComment.content
                commentData.parent_comment_payload.user_id = parentComment.userId
                commentData.parent_comment_payload.user_nickname = parentComment.userNickname
            }
            JsonUtils.getGson().toJson(commentData)
        }
        else -> null
    }

}

fun io.rong.imlib.model.Message.convertToMagnetMessage(): Message {
    val rcMessage = this
    return Message().apply {
        this.rcMessage = rcMessage
        this.chatId = rcMessage.messageId
        // SENDING and FAILED map directly. Every other status, including that of received
        // messages, counts as SUCCESS.
        when (rcMessage.sentStatus) {
            io.rong.imlib.model.Message.SentStatus.SENDING -> this.state = Message.State.SENDING
            io.rong.imlib.model.Message.SentStatus.FAILED -> this.state = Message.State.FAILURE
            else -> this.state = Message.State.SUCCESS
        }
        this.messageId = rcMessage.uId
        this.conversationId = rcMessage.targetId
        this.userId = rcMessage.senderUserId
        this.username = rcMessage.content.userInfo?.name
        // A message with no received status counts as read.
        this.isRead = rcMessage.receivedStatus?.isListened ?: true
        // timestamp holds seconds, while sentTime keeps the original milliseconds.
        this.timestamp = rcMessage.sentTime / 1000
        this.sentTime = rcMessage.sentTime

        // Content classes not listed here leave type and body at their defaults. The card, topic,
        // check-in, question and notification branches set only the type, and both notification
        // classes share one type.
        when (rcMessage.content) {
            is RecallNotificationMessage -> {
                this.type = MIMessage.Type.REVOKE_MESSAGE.value
            }
            is TextMessage -> {
                this.type = MIMessage.Type.TEXT.value
                val msg = rcMessage.content as TextMessage
                this.content = msg.content?:""
                this.body = TextMessageBody(emptyList())
            }
            is ImageMessage -> {
                this.type = MIMessage.Type.IMAGE.value
                val msg = rcMessage.content as ImageMessage
                // The remote uri wins over the local one. Image metadata is parsed from the extra
                // string, with an empty body used when parse returns null.
                this.content = when {
                    msg.remoteUri != null -> processUrl(msg.remoteUri.toString())
                    msg.localUri != null -> processUrl(msg.localUri.toString())
                    else -> ""
                }
                this.body = ImageMessageBody.parse(msg.extra)?:ImageMessageBody()
            }
            is VoiceMessage -> {
                this.type = MIMessage.Type.VOICE.value
                val msg = rcMessage.content as VoiceMessage
                this.content = processUrl(msg.url)
                this.body = VoiceMessageBody().apply {
                    this.duration = msg.duration.toInt()
                }
            }
            is VideoMessage -> {
                this.type = MIMessage.Type.VIDEO.value
                val msg = rcMessage.content as VideoMessage
                this.content = processUrl(msg.url)
                this.body = VideoMessageBody().apply {
                    this.file_length = msg.size
                    this.video_width = msg.width
                    this.video_height = msg.height
                    this.cover = msg.thumbnail_url
                    this.thumbnailLocalUri = msg.thumbnail_local_uri
                    this.duration = msg.duration.toInt()
                }
            }
            is LinkMessage -> {
                this.type = MIMessage.Type.LINK.value
                // Builds the same fields as toLinkMessageBody.
                val body = LinkMessageBody()
                val msg = rcMessage.content as LinkMessage

                body.title = msg.title
                body.url = processUrl(msg.url)
                body.intro = msg.desc
                body.image = msg.icon
                this.body = body
            }
            is FileMessage -> {
                this.type = MIMessage.Type.FILE.value
                // Inside apply, type refers to the body's own field, so it receives the mime type.
                // The message's type was already set on the line above.
                this.body = FileMessageBody().apply {
                    val msg = rcMessage.content as FileMessage
                    this.file_id = msg.file_id
                    this.name = msg.name
                    this.type = msg.mime_type
                    this.file_length = msg.size
                    this.url = processUrl(msg.url)
                }
            }
            is CardMessage -> {
                this.type = MIMessage.Type.NAMECARD.value
            }
            is TopicMessage -> {
                this.type = MIMessage.Type.TOPIC.value
            }
            is CheckInMessage -> {
                this.type = MIMessage.Type.CHECKIN.value
            }
            is QuestionMessage -> {
                this.type = MIMessage.Type.LECTURE.value
            }
            is GroupNotification -> {
                this.type = MIMessage.Type.NOTIFICATION.value
            }
            is LectureNotification -> {
                this.type = MIMessage.Type.NOTIFICATION.value
            }
        }
    }
}
