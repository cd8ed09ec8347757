/*
 * Copies the uri list first, so later changes to the caller's list do not affect the uploads. An
 * empty list gives an empty result without any upload.
 */
package im.mixbox.magnet.data.net.qiniu

import android.net.Uri
import im.mixbox.magnet.data.model.UploadedFile
import io.reactivex.Observable

/**
 * Uploads several images as public images, one after another; the result lists the uploaded
 * files in the order of the uris. Any failure fails the whole list.
 */
object UploadImageListTask {

    fun uploadFileByUri(uris: List<Uri>): Observable<MutableList<UploadedFile>> {
        return Observable.fromIterable(ArrayList(uris))
                .concatMap { UploadHelper.uploadPublicImage(it) }
                .toList()
                .toObservable()
    }
}
