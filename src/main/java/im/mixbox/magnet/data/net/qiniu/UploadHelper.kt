/*
 * Runs every upload through one lazily built Qiniu UploadManager and one of two task types:
 * UploadImageTask for images, UploadTask for voice and video. Callback methods queue the task on a
 * fixed pool, so at most three of them run at once. Observable methods run the task inside
 * Observable.create instead. Methods without a userToken read it from UserHelper at call time.
 */
package im.mixbox.magnet.data.net.qiniu

import android.net.Uri
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.model.UploadedFile
import im.mixbox.magnet.data.pref.UserHelper
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Uploads files to Qiniu: public images (avatars, covers, QR codes ...), chat images and voice
 * and moment videos. Images are compressed first (UploadImageTask). Callback uploads run on a
 * small pool of their own; callbacks come from that pool or from the Qiniu SDK, not the main
 * thread. The Observable forms upload on the io scheduler.
 */
object UploadHelper {

    private const val MAX_PARALLEL_UPLOADS = 3

    private val executor: ExecutorService = Executors.newFixedThreadPool(MAX_PARALLEL_UPLOADS)

    /**
     * Volatile together with the locked second check in manager() means threads see a fully built
     * manager, or take the lock and build it only once.
     */
    @Volatile
    private var uploadManager: UploadManager? = null

    private fun manager(): UploadManager {
        return uploadManager ?: synchronized(this) {
            uploadManager ?: UploadManager(configuration()).also { uploadManager = it }
        }
    }

    /** The SDK's default, or uploads over HTTPS to the upload host when the environment names one. */
    private fun configuration(): Configuration {
        val builder = Configuration.Builder()
        BuildHelper.getConfig().qiniuConfig().upHost()?.let { builder.zone(FixedZone(arrayOf(it))).useHttps(true) }
        return builder.build()
    }

    private fun messageBucket(): String = BuildHelper.getConfig().qiniuConfig().messageBucket()

    private fun videoBucket(): String = BuildHelper.getConfig().qiniuConfig().videoBucket()

    /**
     * Uses the logged-in user's token as read at call time.
     */
    fun uploadPublicImage(uri: Uri, callback: UploadCallback) {
        uploadPublicImage(UserHelper.getUserToken(), uri, callback)
    }

    fun uploadPublicImage(userToken: String, filePath: String, callback: UploadCallback) {
        uploadPublicImage(userToken, Uri.fromFile(File(filePath)), callback)
    }

    private fun uploadPublicImage(userToken: String, uri: Uri, callback: UploadCallback) {
        executor.execute(UploadImageTask.Builder(manager(), userToken, uri).callback(callback).build())
    }

    fun uploadPublicImage(uri: Uri): Observable<UploadedFile> {
        return upload { callback ->
            UploadImageTask.Builder(manager(), UserHelper.getUserToken(), uri).callback(callback).build()
        }
    }

    /**
     * The same image task as public images, but into the message bucket from the build config.
     */
    fun uploadMessageImage(userToken: String, uri: Uri, callback: UploadCallback) {
        executor.execute(UploadImageTask.Builder(manager(), userToken, uri)
                .bucket(messageBucket()).callback(callback).build())
    }

    /**
     * Voice goes through plain UploadTask, so it skips the image compression of UploadImageTask.
     */
    fun uploadMessageAudio(userToken: String, filePath: String, callback: UploadCallback) {
        executor.execute(UploadTask.Builder(manager(), userToken, Uri.fromFile(File(filePath)))
                .bucket(messageBucket()).callback(callback).build())
    }

    fun uploadVideo(uri: Uri): Observable<UploadedFile> {
        return upload { callback ->
            UploadTask.Builder(manager(), UserHelper.getUserToken(), uri)
                    .bucket(videoBucket()).callback(callback).build()
        }
    }

    /**
     * Drops the upload client so nothing of the logged-out user's uploads carries over; the
     * next upload starts a new one.
     */
    fun clearTokenCache() {
        uploadManager = null
    }

    /**
     * One upload as an Observable: emits the uploaded file and completes, or fails with the
     * upload's error; disposing cancels the upload.
     */
    private fun upload(createTask: (UploadCallback) -> UploadTask): Observable<UploadedFile> {
        // task.run() is called on the io thread picked by subscribeOn, not on the executor, so
        // these uploads do not count against its three-thread limit.
        return Observable.create<UploadedFile> { emitter ->
            val task = createTask(object : UploadCallback {
                // Tied to disposal, so disposing the Observable reports the upload as cancelled to
                // the task.
                override fun isCancelled(): Boolean = emitter.isDisposed

                // Progress is not forwarded; the Observable emits only the final file.
                override fun progress(percent: Double) {
                }

                override fun onCompleted(uploadedFile: UploadedFile) {
                    emitter.onNext(uploadedFile)
                    emitter.onComplete()
                }

                override fun onError(throwable: Throwable) {
                    // tryOnError is used because after disposal it drops the error instead of
                    // passing it to RxJavaPlugins' global handler, where it could crash the app.
                    emitter.tryOnError(throwable)
                }
            })
            task.run()
        }.subscribeOn(Schedulers.io())
    }
}
