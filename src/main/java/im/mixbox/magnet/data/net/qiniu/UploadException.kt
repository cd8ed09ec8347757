/*
 * Has one constructor per failure kind. From a Qiniu ResponseInfo, the status code and error form
 * the message. From a cause, the cause's message is reused.
 */
package im.mixbox.magnet.data.net.qiniu

import com.qiniu.android.http.ResponseInfo

/**
 * An upload to Qiniu that failed: refused by Qiniu (responseInfo tells why) or broken off by an
 * error before or during the upload.
 */
class UploadException : Exception {

    val responseInfo: ResponseInfo?

    constructor(info: ResponseInfo) : super("upload failed: status=${info.statusCode}, error=${info.error}") {
        responseInfo = info
    }

    constructor(cause: Throwable) : super(cause.message, cause) {
        responseInfo = null
    }
}
