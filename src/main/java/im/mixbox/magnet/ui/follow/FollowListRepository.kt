/*
 * Loads one page of a user's follow list within a community and wraps each User in a
 * FollowUserItemModel. The request runs on the io scheduler; mapping and Callback calls run on the
 * Android main thread.
 */
package im.mixbox.magnet.ui.follow

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FollowListRepository(
    userId: String,
    communityId: String
) : FollowBaseRepository(userId, communityId) {

    /**
     * page and perPage go straight to the service, and rows keep the server's order, so an empty
     * response reaches onSuccess as an empty list.
     */
    override fun getData(page: Int, perPage: Int, callback: Callback) {
        API.userService.getFollowUserList(userId, communityId, page, perPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { list ->
                ArrayList<FollowUserItemModel>(list.size)
                    .apply {
                        list.forEach {
                            add(FollowUserItemModel(
                                user = it,
                                communityId = communityId
                            ))
                        }
                    }
            }
            .subscribe({ list ->
                callback.onSuccess(list)
            }, object : APIErrorConsumer() {
                // Failures reach the caller only as this APIError.
                override fun accept(apiError: APIError) {
                    callback.onFailure(apiError)
                }
            })
    }
}
