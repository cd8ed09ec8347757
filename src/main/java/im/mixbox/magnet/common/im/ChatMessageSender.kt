/*
 * Builds Rong message contents for each kind the chat screens send and hands them to RongIMClient.
 * obtain() stamps every content with the current user's id and name and wraps it for the
 * conversation. Plain kinds go straight to sendMessage with sendCallback and no push text or data.
 * Images use sendImageMessage with their own callback. Voice clips are first inserted locally as
 * sending and passed to their own callback. resendMessage sends a failed message through an upload
 * again when its media has no remote address.
 */
package im.mixbox.magnet.common.im

import android.graphics.BitmapFactory
import android.net.Uri
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.MessageStateUpdateEvent
import im.mixbox.magnet.data.model.FileData
import im.mixbox.magnet.data.model.LectureInfo
import im.mixbox.magnet.data.model.User
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.model.im.message.ImageMessageBody
import im.mixbox.magnet.data.model.im.message.LinkMessageBody
import im.mixbox.magnet.data.net.qiniu.UploadHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.im.message.CardMessage
import im.mixbox.magnet.im.message.FileMessage
import im.mixbox.magnet.im.message.LinkMessage
import im.mixbox.magnet.im.message.QuestionMessage
import im.mixbox.magnet.im.message.VoiceMessage
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MentionedInfo
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import timber.log.Timber
import java.io.File

/**
 * Builds each kind of message from what the screens give (the sender's user info goes along) and
 * sends it into the conversation. Images and voice clips are uploaded by the app first; sendCallback
 * keeps the local conversation and the message list in step with every send.
 */
object ChatMessageSender {

    /**
     * One shared callback handles every plain send and every resend that needs no upload, so their
     * outcomes all go through one handler.
     */
    val sendCallback = SendCallback()

    /** A message with the push text and push data it is sent with. */
    class MessageWrapper(val message: Message, val pushContent: String?, val pushData: String?)

    private fun obtain(conversation: AppConversation, content: MessageContent): Message {
        // The portrait argument is null, so only the user's id and name travel with the message.
        content.userInfo = UserInfo(UserHelper.getUserId(), UserHelper.getUserName(), null)
        // conversation.id and getType() become the Rong target id and conversation type.
        return Message.obtain(conversation.id, conversation.getType(), content)
    }

    private fun send(conversation: AppConversation, content: MessageContent) {
        // None of the plain kinds sets push text or push data.
        sendMessageInternal(MessageWrapper(obtain(conversation, content), null, null))
    }

    fun sendMessageInternal(messageWrapper: MessageWrapper) {
        sendMessageInternal(messageWrapper.message, messageWrapper.pushContent, messageWrapper.pushData)
    }

    fun sendMessageInternal(message: Message, pushContent: String?, pushData: String?) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, sendCallback)
    }

    /** The users in atUsers are mentioned. */
    fun sendTextMessage(conversation: AppConversation, text: String, atUsers: List<User>?) {
        val content = TextMessage.obtain(text)
        // With null or empty atUsers, a plain text is sent with no mentions; PART mentions only
        // the listed user ids.
        if (!atUsers.isNullOrEmpty()) {
            content.mentionedInfo = MentionedInfo(MentionedInfo.MentionedType.PART, atUsers.map { it.id }, null)
        }
        send(conversation, content)
    }

    /** The image's width and height go along in extra; the file itself is uploaded by SendImageMessageCallback. */
    fun sendImageMessage(conversation: AppConversation, imageUri: Uri) {
        // The same uri serves as both the thumbnail and the local image.
        val content = ImageMessage.obtain(imageUri, imageUri)
        // extra is null when the size can't be read; the image is still sent, but without a size.
        content.extra = imageSize(imageUri)
        // This path uses its own callback rather than sendCallback.
        RongIMClient.getInstance().sendImageMessage(obtain(conversation, content), null, null,
                SendImageMessageCallback(imageUri))
    }

    private fun imageSize(imageUri: Uri): String? {
        // inJustDecodeBounds reads only the header: decodeStream fills outWidth and outHeight
        // without decoding pixels, so a large image costs no memory.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        try {
            MagnetApplicationContext.context.contentResolver.openInputStream(imageUri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
        } catch (e: Exception) {
            Timber.w(e, "read image size error: %s", imageUri)
        }
        // A failed read leaves the sizes non-positive, for example -1, and no extra is built.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null
        }
        val body = ImageMessageBody()
        body.width = options.outWidth
        body.height = options.outHeight
        // For example, a 1080 by 1920 photo gives the JSON of an ImageMessageBody with width 1080
        // and height 1920.
        return JsonUtils.getGson().toJson(body)
    }

    /** The clip is stored as sending first; SendVoiceMessageCallback uploads it and then sends it. */
    fun sendVoiceMessage(conversation: AppConversation, voiceFile: File, duration: Int) {
        val content = VoiceMessage(voiceFile.absolutePath, duration.toLong())
        // This Message and the one inserted below are built separately but share the same content
        // object.
        val wrapper = MessageWrapper(obtain(conversation, content), null, null)
        // duration is widened to Long when the content is built above; the inserted message
        // carries that content unchanged.
        RongIMClient.getInstance().insertOutgoingMessage(conversation.getType(), conversation.id,
                Message.SentStatus.SENDING, content, SendVoiceMessageCallback(voiceFile, wrapper))
    }

    fun sendFileMessage(conversation: AppConversation, fileData: FileData) {
        // Only the file's id, name, mime type, length and url are sent; nothing is uploaded here.
        send(conversation, FileMessage(fileData.id, fileData.name, fileData.mimeType, fileData.fileLength, fileData.url))
    }

    fun sendLinkMessage(conversation: AppConversation, linkMessageBody: LinkMessageBody) {
        send(conversation, LinkMessage(linkMessageBody.title, linkMessageBody.url, linkMessageBody.intro,
                linkMessageBody.image))
    }

    fun sendQuestionMessage(conversation: AppConversation, text: String) {
        // All question kinds share one message class: a newly created question carries no answer
        // and a zero duration.
        send(conversation, QuestionMessage(QuestionMessage.TYPE_QUESTION_CREATE, text, null, 0))
    }

    fun sendQuestionAnswerTextMessage(conversation: AppConversation, question: String, text: String) {
        // A text reply carries the question and the reply text, with a zero duration.
        send(conversation, QuestionMessage(QuestionMessage.TYPE_TEXT_REPLY, question, text, 0))
    }

    /** audioUrl is the answer already uploaded. */
    fun sendQuestionAnswerVoiceMessage(conversation: AppConversation, question: String, audioUrl: String, duration: Int) {
        // Unlike the other question kinds, this one carries the caller's duration.
        send(conversation, QuestionMessage(QuestionMessage.TYPE_VOICE_REPLY, question, audioUrl, duration))
    }

    fun sendEventCardMessage(conversation: AppConversation, event: Event) {
        // The start time's value is divided by 1000, so 1700000000000 becomes 1700000000. A
        // missing start time or cover gives null, and the card has no speaker.
        send(conversation, CardMessage(CardMessage.TYPE_ACTIVITY, event.id, event.title, event.desc, event.cover?.url,
                CardMessage.Extra(event.start_time?.time?.div(1000), null)))
    }

    fun sendLectureCardMessage(conversation: AppConversation, lecture: LectureInfo) {
        // lecture_start_time is passed unconverted, unlike the event card's time, and the speaker
        // name goes along.
        send(conversation, CardMessage(CardMessage.TYPE_LECTURE, lecture.lecture_id, lecture.name, lecture.intro,
                lecture.avatar, CardMessage.Extra(lecture.lecture_start_time, lecture.lecture_speaker_name)))
    }

    /** A card of cardConversation (a group) sent into targetConversation. */
    fun sendCardMessageByConversation(targetConversation: AppConversation, cardConversation: AppConversation) {
        // The card carries the group's id, shown name, description and avatar. A conversation with
        // no group gives a null description, and no extra is sent.
        send(targetConversation, CardMessage(CardMessage.TYPE_GROUP, cardConversation.id, cardConversation.showName,
                cardConversation.group?.desc, cardConversation.avatarUrl))
    }

    fun sendUserCardMessage(conversation: AppConversation, user: User) {
        send(conversation, CardMessage(CardMessage.TYPE_USER, user.id, user.nickname, user.self_intro, user.avatar))
    }

    /**
     * Sends a failed message again; an image or voice clip that never got uploaded is uploaded
     * first.
     */
    fun resendMessage(conversation: AppConversation, message: Message) {
        Timber.i("resend message:%d in %s", message.messageId, conversation.id)
        // The status is stored and announced as SENDING before any upload starts, so the list
        // shows the message as sending at once.
        ChatMessageProcessor.setMessageSentStatus(message, Message.SentStatus.SENDING)
        BusProvider.getInstance().post(MessageStateUpdateEvent(convertToMagnetMessage(message)))
        val wrapper = MessageWrapper(message, null, null)
        val content = message.content
        when {
            // An image with no remoteUri was never uploaded, so it is uploaded from localUri and
            // ResendImageMessageCallback carries on with the wrapper.
            content is ImageMessage && content.remoteUri == null ->
                UploadHelper.uploadMessageImage(UserHelper.getUserToken(), content.localUri,
                        ResendImageMessageCallback(content, wrapper))
            // A voice clip is uploaded again only when it has no url yet and has a local path to
            // upload from. With no local path, it falls through to a plain resend.
            content is VoiceMessage && content.url == null && content.localPath != null ->
                UploadHelper.uploadMessageAudio(UserHelper.getUserToken(), content.localPath!!,
                        ResendVoiceMessageCallback(content, wrapper))
            else -> sendMessageInternal(wrapper)
        }
    }
}
