/*
 * Decides whether the daily points alert should appear for a community. A local Realm check gates
 * it first. Then the current user's daily points are fetched on an IO thread and handled on the
 * main thread. When the points are positive, the alert is shown and the local record is marked as
 * shown.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.dailyPointIsShowed
import im.mixbox.magnet.data.db.isShowDailyPoint
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class DailyPointPresenter(val realm: Realm, communityId: String, isShowNext: Boolean) : AlertDataBasePresenter(communityId, isShowNext) {
    override fun checkShow(checkShowCallback: CheckShowCallback) {
        // When the local check says not to show, the callback fires right away and no network
        // request is made.
        if (!realm.isShowDailyPoint(communityId)) {
            checkShowCallback.onNotShow()
            return
        }
        API.communityService.getCommunityUserDailyPoints(communityId, UserHelper.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ communityUserDailyPoint ->
                    if (communityUserDailyPoint.points > 0) {
                        // Only a positive total shows the alert. Zero or negative points count as
                        // nothing to show.
                        checkShowCallback.onShow(AlertType.TYPE_DAILY_POINTS, CommunityDailyPointData(communityId, communityUserDailyPoint))
                        // Runs only on this path, after onShow. The not-show and failure paths
                        // record nothing locally.
                        dailyPointIsShowed(communityId)
                    } else {
                        checkShowCallback.onNotShow()
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // A failed request leaves the local record untouched.
                        checkShowCallback.onFailure()
                    }
                })
    }
}
