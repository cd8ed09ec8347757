/*
 * Fetches media info from a full URL given on each call, returned as an RxJava Observable.
 */
package im.mixbox.magnet.data.net.api

import im.mixbox.magnet.data.model.MediaInfoResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface MediaInfoService {
    @GET
    fun getMediaInfo(@Url url: String): Observable<MediaInfoResponse>
}
