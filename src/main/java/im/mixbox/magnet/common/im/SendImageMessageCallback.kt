/*
 * Sends an image whose upload the app handles itself. Once the message is attached, it is reported
 * to the shared send callback and the image at imageUri is uploaded with the user's token. The
 * upload reports back through the client's status listener. Errors and success are forwarded
 * unchanged.
 */
package im.mixbox.magnet.common.im

import android.net.Uri

import im.mixbox.magnet.data.net.qiniu.UploadHelper
import im.mixbox.magnet.data.pref.UserHelper

import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class SendImageMessageCallback(
        private val imageUri: Uri
) : RongIMClient.SendImageMessageWithUploadListenerCallback() {

    override fun onAttached(message: Message, uploadImageStatusListener: RongIMClient.UploadImageStatusListener) {
        ChatMessageSender.sendCallback.onAttached(message)
        val callback = SendImageMessageUploadCallback(uploadImageStatusListener)
        UploadHelper.uploadMessageImage(UserHelper.getUserToken(), imageUri, callback)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        ChatMessageSender.sendCallback.onError(message, errorCode)
    }

    override fun onProgress(message: Message, progress: Int) {
    }

    override fun onSuccess(message: Message) {
        ChatMessageSender.sendCallback.onSuccess(message)
    }
}
