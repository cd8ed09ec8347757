/*
 * Completes resending a voice message after its audio upload: the voice content gets the uploaded
 * URL and the wrapped message is sent again, while an upload error marks the message FAILED and
 * reports RC_MSG_SEND_FAIL through the shared send callback.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback
import im.mixbox.magnet.im.message.VoiceMessage

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

class ResendVoiceMessageCallback(
        private val content: MessageContent,
        private val messageWrapper: ChatMessageSender.MessageWrapper
) : SimpleUploadCallback() {

    override fun onCompleted(uploadedFile: UploadedFile) {
        val voiceMessage = content as VoiceMessage
        voiceMessage.url = uploadedFile.url
        // Clearing the local path leaves the uploaded URL as the content's only file reference.
        voiceMessage.localPath = null
        ChatMessageSender.sendMessageInternal(messageWrapper)
    }

    override fun onError(t: Throwable){
        ChatMessageProcessor.setMessageSentStatus(messageWrapper.message, Message.SentStatus.FAILED)
        ChatMessageSender.sendCallback.onError(messageWrapper.message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL)
    }
}
