/*
 * Completes a voice send after the audio upload: the uploaded URL replaces the local path in the
 * voice content and the message is sent with the wrapper's push content and data. An upload error
 * marks the message FAILED and reports RC_MSG_SEND_FAIL through the shared send callback.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback
import im.mixbox.magnet.im.message.VoiceMessage

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendVoiceMessageUploadCallback(
        private val message: Message,
        private val messageWrapper: ChatMessageSender.MessageWrapper
) : SimpleUploadCallback() {

    override fun onCompleted(uploadedFile: UploadedFile) {
        // Throws ClassCastException if the message content is not a VoiceMessage.
        val voiceMessage = message.content as VoiceMessage
        voiceMessage.url = uploadedFile.url
        voiceMessage.localPath = null
        ChatMessageSender.sendMessageInternal(message, messageWrapper.pushContent, messageWrapper.pushData)
    }

    override fun onError(t: Throwable){
        ChatMessageProcessor.setMessageSentStatus(message, Message.SentStatus.FAILED)
        ChatMessageSender.sendCallback.onError(message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL)
    }
}
