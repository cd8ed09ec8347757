/*
 * Decides whether the community convention alert should appear. It fetches the community detail on
 * an IO thread and handles the reply on the main thread. The answer reaches the caller only
 * through the CheckShowCallback it was given.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConventionAlertDataPresenter(communityId: String, isShowNext: Boolean) : AlertDataBasePresenter(communityId, isShowNext) {
    override fun checkShow(checkShowCallback: CheckShowCallback) {
        API.communityService.getCommunityDetail(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ community ->
                    if (community.convention_url.isNullOrEmpty() || community.profile_in_group?.is_read_convention == true) {
                        // The alert is skipped when there is no convention link or the member's
                        // group profile marks it as read. A null profile counts as unread, because
                        // null == true is false.
                        checkShowCallback.onNotShow()
                    } else {
                        // The whole community object is passed along so the alert can be built
                        // from it.
                        checkShowCallback.onShow(AlertType.TYPE_CONVENTION, ConventionAlertData(community))
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // Any API error is reported as a failure, not as not-show, so the caller
                        // decides what follows.
                        checkShowCallback.onFailure()
                    }
                })
    }
}
