/*
 * Loads one page of a user's fans within a community and passes them to the callback, each wrapped
 * as a FollowUserItemModel that carries the community id. The request runs on the IO scheduler,
 * while the mapping and the callback run on the main thread. Failures reach onFailure as an
 * APIError.
 */
package im.mixbox.magnet.ui.follow

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FansListRepository(userId: String, communityId: String) :
    FollowBaseRepository(userId, communityId) {
    override fun getData(page: Int, perPage: Int, callback: Callback) {
        API.userService
            .getFansList(userId, communityId, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list -> list.map { FollowUserItemModel(it, communityId) } }
            .subscribe({
                    callback.onSuccess(it)
            }, object : APIErrorConsumer() {
                override fun accept(apiError: APIError) {
                    callback.onFailure(apiError)
                }
            })
    }
}
