/*
 * Chooses the request from the current state string: only a value that fromValue maps to UNFOLLOW
 * sends a follow, and every other value sends a cancel. Both requests run on the io scheduler and
 * report on the main thread, where newState turns the server's two flags into a FollowState whose
 * value goes to the callback.
 */
package im.mixbox.magnet.ui.follow

import android.content.Context
import im.mixbox.magnet.data.model.FollowResponse
import im.mixbox.magnet.data.model.FollowState
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Follows a user who is not followed yet, else cancels the follow; the callback gets the new
 * follow state (FollowState value) only on success, a failure shows the server's message.
 */
class FollowPresenter(private val context: Context, private val callback: Callback) {

    interface Callback {
        fun onFollowSuccess(followState: String, userId: String)
        fun onCancelFollowSuccess(followState: String, userId: String)
    }

    fun followOrCancelFollow(followState: String?, userId: String, communityId: String) {
        // Shared by both branches; the callback is never told about a failure, so whatever state
        // it last received stays in place.
        val errorConsumer = object : APIErrorConsumer() {
            override fun accept(apiError: APIError) {
                ToastUtils.shortT(apiError.errorMessage)
            }
        }
        if (FollowState.fromValue(followState) == FollowState.UNFOLLOW) {
            API.userService.followsUser(userId, communityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ callback.onFollowSuccess(newState(it).value, userId) }, errorConsumer)
        } else {
            API.userService.cancelFollow(userId, communityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ callback.onCancelFollowSuccess(newState(it).value, userId) }, errorConsumer)
        }
    }

    /**
     * is_following decides first: false gives UNFOLLOW whatever is_followed says, true together
     * with is_followed gives MUTUAL_FOLLOW, and true alone gives FOLLOWING.
     */
    private fun newState(response: FollowResponse): FollowState = when {
        !response.is_following -> FollowState.UNFOLLOW
        response.is_followed -> FollowState.MUTUAL_FOLLOW
        else -> FollowState.FOLLOWING
    }
}
