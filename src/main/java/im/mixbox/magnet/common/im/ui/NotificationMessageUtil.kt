/*
 * Extension helpers on the chat library's Message for conversation previews. displayContent builds
 * the preview line, isMentionedMe checks whether the current user is mentioned, and senderName
 * picks the label for the sender. The show() helpers format users, replacing the current user with
 * "你". Each Message extension has a @JvmName top-level twin so that Java code can call it as a
 * plain static function.
 */
package im.mixbox.magnet.common.im.ui

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.im.message.CardMessage
import im.mixbox.magnet.im.message.CheckInMessage
import im.mixbox.magnet.im.message.FileMessage
import im.mixbox.magnet.im.message.LinkMessage
import im.mixbox.magnet.im.message.MessageUserInfo
import im.mixbox.magnet.im.message.QuestionMessage
import im.mixbox.magnet.im.message.TopicComment
import im.mixbox.magnet.im.message.TopicCreate
import im.mixbox.magnet.im.message.TopicMessage
import im.mixbox.magnet.im.message.User
import im.mixbox.magnet.im.message.VideoMessage
import im.mixbox.magnet.im.message.VoiceMessage
import im.mixbox.magnet.im.message.groupntf.GroupNotification
import im.mixbox.magnet.im.message.lecturentf.LectureNotification
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.RecallNotificationMessage
import io.rong.message.TextMessage
import timber.log.Timber

/**
 * Builds the preview by prefixing an arrow while the message is still sending, then adding the
 * sender name and ": " except in private chats. For example, your own group text "hi" that is
 * still sending gives "⇠ 你: hi".
 */
fun Message.displayContent(): String {
    var sender = senderName() ?: ""
    var displayContentValue = ""
    val sendingIndicator = if (sentStatus == Message.SentStatus.SENDING) "⇠ " else ""
    val messageContent = content
    // Recalls are handled before the type switch. Outside chatrooms they read as
    // "<sender>撤回了一条消息", and in chatrooms they produce an empty preview.
    if (messageContent is RecallNotificationMessage) {
        if (conversationType != Conversation.ConversationType.CHATROOM) {
            return sender + "撤回了一条消息"
        }
        return displayContentValue
    }
    // The trailing ?: "" turns a null result, such as a text message with null content, into an
    // empty string.
    displayContentValue = when (messageContent) {
        is TextMessage -> messageContent.content
        is ImageMessage -> ResourceHelper.getString(R.string.chat_message_image_content)
        is VoiceMessage -> ResourceHelper.getString(R.string.chat_message_voice_content)
        is VideoMessage -> ResourceHelper.getString(R.string.chat_message_video_content)
        is LinkMessage -> "[链接]${messageContent.title}"
        is FileMessage -> ResourceHelper.getString(R.string.chat_message_file_content)
        is CardMessage -> "推荐了${messageContent.name}"
        is TopicMessage -> {
            when (messageContent.data) {
                is TopicCreate -> "发布了话题"
                is TopicComment -> "回复了话题"
            }
        }
        is CheckInMessage -> ResourceHelper.getString(R.string.check_in_days, messageContent.checkInDays)
        is QuestionMessage -> "回答了一个问题"
        is GroupNotification -> {
            // 去掉显示
            ""
        }
        else -> ResourceHelper.getString(R.string.chat_message_unsupported_content)
    } ?: ""
    // Private chats drop the sender prefix, since there is only one other party.
    if (conversationType == Conversation.ConversationType.PRIVATE) {
        return sendingIndicator + displayContentValue
    }
    return sendingIndicator + sender + ": " + displayContentValue
}

@JvmName("displayContentOf")
fun displayContent(message: Message): String = message.displayContent()

fun Message.isMentionedMe(): Boolean {
    // A message without mention info never counts as mentioning the current user.
    val mentionedInfo = content.mentionedInfo ?: return false
    return when (mentionedInfo.type) {
        MentionedInfo.MentionedType.ALL -> true
        // PART mentions match only when the id list contains the current user id. A null list
        // counts as not mentioned.
        MentionedInfo.MentionedType.PART -> mentionedInfo.mentionedUserIdList?.contains(UserHelper.getUserId()) ?: false
        else -> {
            // Any other mention type is logged and treated as not mentioned.
            Timber.i("invalid message mentioned type:${mentionedInfo.type}")
            false
        }
    }
}

@JvmName("isMentionedMeOf")
fun isMentionedMe(message: Message): Boolean = message.isMentionedMe()

/**
 * Checks the sender in a fixed priority: the current user gives "你", then the name in the
 * content's attached user info, then the operator of a group or lecture notification. If none of
 * these apply, it returns null.
 */
fun Message.senderName(): String? {
    if (senderUserId == UserHelper.getUserId())
        return "你"
    if (content.userInfo != null)
        return content.userInfo.name
    if (content is GroupNotification) {
        return (content as GroupNotification).operator?.name
    }
    if (content is LectureNotification) {
        return (content as LectureNotification).operator?.name
    }
    return null
}

@JvmName("senderNameOf")
fun senderName(message: Message): String? = message.senderName()

/**
 * Joined with joinToString's default ", " separator. For example, the current user plus Alice
 * gives "你, Alice", and an empty list gives "".
 */
fun List<MessageUserInfo>.show(): String {
    return this.joinToString {
        if (it.userId == UserHelper.getUserId()) "你" else it.nickname
    }
}

/**
 * A null user renders as an empty string, so callers can concatenate it safely.
 */
fun User?.show(): String {
    if (this == null)
        return ""
    return if (this.id == UserHelper.getUserId()) "你" else this.name
}
