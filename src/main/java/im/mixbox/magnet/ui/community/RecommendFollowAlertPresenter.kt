/*
 * Decides whether the recommend-follow alert should appear in a community. Two local checks can
 * rule it out at once. Otherwise the user's follow list is fetched on the io scheduler and handled
 * on the main thread. The callback then gets one of onShow, onNotShow or onFailure.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.RealmCommunityHelperKt
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.ListUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.Realm

class RecommendFollowAlertPresenter(val realm: Realm, communityId: String, isShowNext: Boolean) : AlertDataBasePresenter(communityId, isShowNext) {

    override fun checkShow(checkShowCallback: CheckShowCallback) {
        if (!isSupportShowRecommendFollowAndNoviceGuide(communityId)) {
            checkShowCallback.onNotShow()
            return
        }
        if (!RealmCommunityHelperKt.isShowRecommendFollow(realm, communityId)) {
            checkShowCallback.onNotShow()
            return
        }
        // The reply is only tested for emptiness, so the two numeric arguments affect nothing but
        // how much is fetched.
        API.userService.getFollowUserList(UserHelper.getUserId(), communityId, 1, 15)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An empty follow list is the only case that shows the alert. For example, a
                    // user who already follows someone gets onNotShow.
                    if (ListUtils.isEmpty(it)) {
                        checkShowCallback.onShow(AlertType.TYPE_RECOMMEND_FOLLOW, AlertData())

                        // The shown state is recorded only after onShow, and runs on the main
                        // thread because of observeOn.
                        RealmCommunityHelperKt.setRecommendFollowShowed(realm, communityId)
                    } else {
                        checkShowCallback.onNotShow()
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        // An API error reports failure rather than not-show, so the caller can
                        // tell the two cases apart.
                        checkShowCallback.onFailure()
                    }
                })
    }
}
