/*
 * Subclasses fetch one page of users for userId and communityId and report either the items or the
 * APIError through Callback, instead of returning them.
 */
package im.mixbox.magnet.ui.follow

import im.mixbox.magnet.data.net.api.APIError

/**
 * One page of a user's follow or fans list in a community.
 */
abstract class FollowBaseRepository(val userId: String, val communityId: String) {

    interface Callback {
        fun onSuccess(list: List<FollowUserItemModel>)
        fun onFailure(apiError: APIError)
    }

    abstract fun getData(page: Int, perPage: Int, callback: Callback)
}
