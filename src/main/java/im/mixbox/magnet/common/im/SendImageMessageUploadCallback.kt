/*
 * Relays each upload event (progress, completion with the uploaded URL, and failure) to the image
 * client's upload status listener.
 */
package im.mixbox.magnet.common.im

import android.net.Uri

import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.qiniu.SimpleUploadCallback

import io.rong.imlib.RongIMClient

class SendImageMessageUploadCallback(
        private val uploadImageStatusListener: RongIMClient.UploadImageStatusListener
) : SimpleUploadCallback() {

    override fun progress(percent: Double) {
        // Scaled by 100 and truncated, so 0.426 becomes 42.
        uploadImageStatusListener.update((percent * 100).toInt())
    }

    override fun onCompleted(uploadedFile: UploadedFile) {
        this.uploadImageStatusListener.success(Uri.parse(uploadedFile.url))
    }

    override fun onError(t: Throwable) {
        uploadImageStatusListener.error()
    }
}
