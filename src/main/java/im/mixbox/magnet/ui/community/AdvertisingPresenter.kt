/*
 * Decides on the main thread whether to show a community's advertising alert and reports the
 * result through a CheckShowCallback. The alert is fetched on an IO thread. A null id gives
 * onNotShow. Otherwise onShow needs both isShowAlert's approval and the current time inside the
 * window. API errors give onFailure.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.alertIsShowed
import im.mixbox.magnet.data.db.isShowAlert
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.joda.time.LocalDateTime

class AdvertisingPresenter(communityId: String, isShowNext: Boolean) : AlertDataBasePresenter(communityId, isShowNext){

    override fun checkShow(checkShowCallback: CheckShowCallback) {
        API.communityService.getCommunityAlert(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ alert ->
                    if (alert.id == null) {
                        checkShowCallback.onNotShow()
                    } else {
                        val hasShow = isShowAlert(communityId, alert.id)
                        val now = LocalDateTime.now()
                        // Both bounds are exclusive, so a current time exactly equal to start_time
                        // or end_time counts as outside the window.
                        val inTime = now.isAfter(LocalDateTime(alert.start_time)) && now.isBefore(LocalDateTime(alert.end_time))
                        if (hasShow && inTime) {
                            checkShowCallback.onShow(AlertType.TYPE_ADVERTISING, CommunityAlertData(communityId, alert))
                            // This runs only after onShow, so only alerts passed to the callback
                            // are recorded.
                            alertIsShowed(communityId, alert.id)
                        } else {
                            checkShowCallback.onNotShow()
                        }
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        checkShowCallback.onFailure()
                    }
                })
    }
}
