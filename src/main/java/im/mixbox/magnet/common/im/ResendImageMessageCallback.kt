/*
 * Completes resending an image after its upload: on success the uploaded URL becomes the image's
 * remote URI and the wrapped message is sent again; on failure the message is marked FAILED and
 * the shared send callback gets RC_MSG_SEND_FAIL.
 */
package im.mixbox.magnet.common.im

import android.net.Uri

import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage

class ResendImageMessageCallback(
        private val content: MessageContent,
        private val messageWrapper: ChatMessageSender.MessageWrapper
) : SimpleUploadCallback() {

    override fun onCompleted(uploadedFile: UploadedFile) {
        // Throws ClassCastException unless the content passed to the constructor is an
        // ImageMessage.
        val imageMessage = content as ImageMessage
        val imageUrlForUpload = uploadedFile.url
        imageMessage.remoteUri = Uri.parse(imageUrlForUpload)
        ChatMessageSender.sendMessageInternal(messageWrapper)
    }

    override fun onError(t: Throwable){
        ChatMessageProcessor.setMessageSentStatus(messageWrapper.message, Message.SentStatus.FAILED)
        ChatMessageSender.sendCallback.onError(messageWrapper.message, RongIMClient.ErrorCode.RC_MSG_SEND_FAIL)
    }

    override fun progress(percent: Double) {
    }
}
