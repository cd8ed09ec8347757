package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.q0.d.a as AndroidSchedulers
import io.reactivex.w0.b as Schedulers

class MyPostMomentRepository(
        val communityId: String,
        val userId: String
): MyMomentBaseRepository {
    override fun getData(perPage: Int, page: Int, callback: Callback) {
        API.communityService
                .getUserCommunityMoment(communityId, userId, perPage, page)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.a())
                .subscribe(
                        {
                            callback.onSuccess(it)
                        },
                        object : APIErrorConsumer() {
                            override fun accept(apiError: APIError) {
                                callback.onFailure(apiError.errorMessage)
                            }
                        }
                )
    }
}
