/*
 * Uploads one file to Qiniu storage and reports the outcome to an optional UploadCallback. run
 * first fetches an upload token over the network for the bucket, then passes either the local file
 * or the whole content read into memory to UploadManager. The task registers itself as the
 * completion, progress and cancellation handler, so the SDK later calls complete, progress and
 * isCancelled on it. Builder gathers the arguments, with the bucket taken from the app config
 * unless set. Subclasses can override getUploadFileUri to upload a different uri than the one
 * given.
 */
package im.mixbox.magnet.data.net.qiniu

import android.net.Uri
import android.text.TextUtils
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCancellationSignal
import com.qiniu.android.storage.UpCompletionHandler
import com.qiniu.android.storage.UpProgressHandler
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.model.UpToken
import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.net.ApiRequestException
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.MagnetApplicationContext
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import org.json.JSONObject
import timber.log.Timber

open class UploadTask private constructor(
        private val uploadManager: UploadManager,
        private val bucket: String,
        private val userToken: String,  // TODO 用这个还是 UserHelper.getRecentCommunityId() ?
        private val fileUri: Uri,
        private val callback: UploadCallback? = null, // 可为空
        private val name: String? = null // 可为空
) : Runnable, UpCompletionHandler, UpProgressHandler, UpCancellationSignal {

    constructor(builder: Builder) : this(
            uploadManager = builder.getUploadManager(),
            bucket = builder.getBucket(),
            userToken = builder.getUserToken(),
            fileUri = builder.getFileUri(),
            callback = builder.getCallback(),
            name = builder.getName()
    )

    /**
     * When name is null, getKey and getName each draw a fresh UUID, so the storage key and the
     * x:name parameter get different values.
     */
    private fun getKey(): String {
        return name ?: UUID.randomUUID().toString()
    }

    private fun getName(): String {
        return name ?: UUID.randomUUID().toString()
    }

    @Throws(IOException::class)
    private fun getUpToken(): UpToken {
        return getUpTokenFromNetwork()
    }

    @Throws(IOException::class)
    private fun getUpTokenFromNetwork(): UpToken {
        // The recent community id is sent only when it is non-empty; a null or empty id is sent as
        // null.
        return API.qiniuService.getUpToken(bucket,
                if (!TextUtils.isEmpty(UserHelper.getRecentCommunityId()))
                    UserHelper.getRecentCommunityId()
                else
                    null
        ).execute().let { response ->
            val token = response.body()
            // A non-2xx status or a missing body throws ApiRequestException, which run catches and
            // turns into onError.
            if (response.isSuccessful && token != null) {
                token
            } else {
                throw ApiRequestException(response)
            }
        }
    }

    private fun getUploadOptions(): UploadOptions {
        val upParams = HashMap<String, String>()
        upParams["x:name"] = getName()
        // The null is the MIME type and true turns on CRC checking; this task serves as both the
        // progress handler and the cancellation signal.
        val options = UploadOptions(upParams, null, true, this, this)
        return options
    }

    /**
     * The token fetch and the upload use the uri returned here, while getFileUri still gives the
     * uri passed to the builder.
     */
    open fun getUploadFileUri(): Uri {
        // To be override
        return fileUri
    }

    protected fun getFileUri(): Uri {
        return fileUri
    }

    final override fun complete(key: String?, info: ResponseInfo, response: JSONObject?) {
        // Success needs an OK response that has a url field. Missing string fields become empty
        // strings and missing numbers become 0 through optString and optInt.
        if (info.isOK && response != null && response.has("url")) {
            // 若有"url"字段, 七牛上传成功
            val uploadedFile = UploadedFile()
            uploadedFile.bucket = response.optString("bucket")
            uploadedFile.key = response.optString("key")
            uploadedFile.url = response.optString("url")
            uploadedFile.id = response.optString("file_id")
            uploadedFile.name = response.optString("name")
            uploadedFile.fsize = response.optInt("fsize")
            uploadedFile.width = response.optInt("width")
            uploadedFile.height = response.optInt("height")
            Timber.i("七牛上传成功: %s", uploadedFile)
            callback?.onCompleted(uploadedFile)
        } else {
            Timber.w("七牛上传失败: info=%s, response=%s", info, response)
            callback?.onError(UploadException(info))
        }
    }

    final override fun progress(key: String?, percent: Double) {
        Timber.d("upload progress: %s", percent)
        callback?.progress(percent)
    }

    final override fun isCancelled(): Boolean {
        // With no callback the upload is never cancelled.
        return callback?.isCancelled() ?: false
    }

    /**
     * The token request blocks the calling thread. Only token and read failures reach the catch
     * block, and the upload result arrives later through complete.
     */
    final override fun run() {
        try {
            val token = getUpToken().token
            // Qiniu 7.3 takes a file or the bytes, not a content uri.
            val uri = getUploadFileUri()
            // A file uri is uploaded by path. Any other scheme, such as content, is read fully
            // into a byte array first.
            if (uri.scheme == "file") {
                uploadManager.put(File(uri.path!!), getKey(), token, this, getUploadOptions())
            } else {
                val data = MagnetApplicationContext.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                        ?: throw IOException("can't read $uri")
                uploadManager.put(data, getKey(), token, this, getUploadOptions())
            }
        } catch (e: Throwable) {
            Timber.e(e, "文件上传失败")
            // Catching Throwable means any failure, including ApiRequestException, reaches the
            // callback as an UploadException.
            callback?.onError(UploadException(e))
        }
    }

    open class Builder constructor(
            private val uploadManager: UploadManager,
            private val userToken: String,
            private val fileUri: Uri
    ) {
        /**
         * The default is the public image bucket from the build config, and bucket() can replace
         * it.
         */
        private var bucket: String = BuildHelper.getConfig().qiniuConfig().publicImageBucket()
        private var callback: UploadCallback? = null
        private var name: String? = null

        fun callback(callback: UploadCallback): Builder {
            this.callback = callback
            return this
        }

        fun bucket(bucket: String): Builder {
            this.bucket = bucket;
            return this
        }

        fun name(name: String): Builder {
            this.name = name
            return this
        }

        /**
         * Open so that a subclass builder can return a subclass of UploadTask.
         */
        open fun build(): UploadTask {
            return UploadTask(this)
        }

        fun getUploadManager() = uploadManager
        fun getBucket() = bucket
        fun getUserToken() = userToken
        fun getFileUri() = fileUri
        fun getCallback() = callback
        fun getName() = name

    }

}
