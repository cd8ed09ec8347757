/*
 * Requests one page from API.communityService.getUserCommunityMoment as an Rx stream. The request
 * runs on the io scheduler, and its result is observed on the Android main thread, so Callback
 * methods are invoked on the UI thread. Success and failure each map to one Callback call.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyPostMomentRepository(
        val communityId: String,
        val userId: String
): MyMomentBaseRepository {
    override fun getData(perPage: Int, page: Int, callback: Callback) {
        API.communityService
                .getUserCommunityMoment(communityId, userId, perPage, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The emitted value is forwarded to the Callback as is, with no
                            // unwrapping.
                            callback.onSuccess(it)
                        },
                        object : APIErrorConsumer() {
                            // Errors arrive already converted to APIError, and only the message
                            // text is forwarded.
                            override fun accept(apiError: APIError) {
                                callback.onFailure(apiError.errorMessage)
                            }
                        }
                )
    }
}
