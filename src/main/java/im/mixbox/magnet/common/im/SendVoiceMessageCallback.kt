/*
 * Starts a voice send once the client has inserted the message. The stored message is announced to
 * the shared send callback, then the voice file is uploaded with the user's token, and
 * SendVoiceMessageUploadCallback finishes the send.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.net.qiniu.UploadHelper
import im.mixbox.magnet.data.pref.UserHelper

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import java.io.File

import timber.log.Timber

class SendVoiceMessageCallback(
        private val voiceFile: File,
        private val messageWrapper: ChatMessageSender.MessageWrapper
) : RongIMClient.ResultCallback<Message>() {
    override fun onSuccess(message: Message) {
        ChatMessageSender.sendCallback.onAttached(message)
        val callback = SendVoiceMessageUploadCallback(message, messageWrapper)
        UploadHelper.uploadMessageAudio(UserHelper.getUserToken(), voiceFile.absolutePath, callback)
    }

    override fun onError(errorCode: RongIMClient.ErrorCode) {
        // An insert failure is only logged, and no send callback is notified.
        Timber.e("insert error: $errorCode")
    }
}
