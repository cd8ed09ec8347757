/*
 * Decides whether the novice guide alert appears. Unsupported communities get onNotShow. Otherwise
 * the Realm-stored flag decides between onShow, with TYPE_NOVICE_GUIDE and a default AlertData,
 * and onNotShow.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.RealmCommunityHelperKt

import io.realm.Realm

class NoviceGuideAlertPresenter (
        val realm: Realm,
        communityId: String,
        isShowNext: Boolean
) : AlertDataBasePresenter(communityId, isShowNext) {
    override fun checkShow(checkShowCallback: CheckShowCallback) {
        if (!isSupportShowRecommendFollowAndNoviceGuide(communityId)) {
            checkShowCallback.onNotShow()
            return
        }

        if (RealmCommunityHelperKt.isShowNoviceGuide(realm, communityId)) {
            checkShowCallback.onShow(AlertType.TYPE_NOVICE_GUIDE, AlertData())
        } else {
            checkShowCallback.onNotShow()
        }
    }
}
