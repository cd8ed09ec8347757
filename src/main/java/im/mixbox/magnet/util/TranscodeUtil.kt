/*
 * Wraps the metadata check of VideoUtil.getLocalVideoInfo in an Observable that emits the video's
 * uri once or ends in an error.
 */
package im.mixbox.magnet.util

import android.net.Uri
import io.reactivex.Observable

/**
 * Prepares a picked video for upload. The app has no video encoder of its own on board, so the
 * video goes up as recorded; a readable video is passed on, an unreadable one fails the chain.
 */
object TranscodeUtil {

    fun transcodeVideo(uri: Uri?): Observable<Uri> {
        // No scheduler is set here, so the metadata read runs on the subscribing thread unless the
        // caller adds subscribeOn; a null uri also ends in the error.
        return Observable.fromCallable {
            val video = VideoUtil.getLocalVideoInfo(MagnetApplicationContext.context, uri)
                    ?: throw IllegalArgumentException("not a readable video: $uri")
            video.uri
        }
    }
}
