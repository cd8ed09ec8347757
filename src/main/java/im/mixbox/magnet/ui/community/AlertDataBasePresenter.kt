/*
 * Base of the per-alert checks: each subclass answers checkShow through its callback, while
 * communityId and isShowNext are fixed at construction for whatever chains the alerts.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper

/**
 * Decides whether one kind of alert shows on entering a community; isShowNext tells whether the
 * next alert may be checked after this one.
 */
abstract class AlertDataBasePresenter(val communityId: String, val isShowNext: Boolean) {

    abstract fun checkShow(checkShowCallback: CheckShowCallback)

    /**
     * The follow recommendations and the novice guide are for communities with moments, not for
     * the platform's own.
     */
    fun isSupportShowRecommendFollowAndNoviceGuide(communityId: String): Boolean {
        // Uses the id passed in, not the property of the same name; a platform community gets
        // false whatever its plugins.
        return !BuildHelper.isPlatformCommunity(communityId) && RealmCommunityHelper.isHasMomentPlugin(communityId)
    }
}
