/*
 * Decides whether the user may act in a community, based on whether the community record exists
 * and whether the user is marked expired there. The isValidUser variants only answer and log. The
 * check variants also show a toast explaining a refusal. A missing community always counts as
 * invalid.
 */
package im.mixbox.magnet.util

import im.mixbox.magnet.R
import im.mixbox.magnet.data.CommunityContext
import im.mixbox.magnet.data.db.RealmCommunityHelper
import timber.log.Timber

object CheckExpiredUtil {

    fun isValidUser(): Boolean {
        return if (RealmCommunityHelper.currentCommunityExists()) {
            !RealmCommunityHelper.isCurrentCommunityExpiredUser()
        } else {
            Timber.e("current community not exists")
            false
        }
    }

    fun isValidUser(communityId: String): Boolean {
        return if (RealmCommunityHelper.exists(communityId)) {
            !RealmCommunityHelper.isCommunityExpiredUser(communityId)
        } else {
            Timber.e("current community not exists")
            false
        }
    }

    /**
     * Returns true only when the community exists and the user is not expired. An expired user and
     * a missing community each get a different toast.
     */
    fun check(communityId: String?): Boolean {
        return if (RealmCommunityHelper.exists(communityId)) {
            if (RealmCommunityHelper.isCommunityExpiredUser(communityId)) {
                ToastUtils.shortT(R.string.user_expired_tip)
                false
            } else {
                true
            }
        } else {
            Timber.e("current community not exists")
            ToastUtils.shortT(R.string.no_community)
            false
        }
    }

    /**
     * Applies the same rules to whichever community is current.
     */
    fun check(): Boolean {
        return check(CommunityContext.getCurrentCommunityId())
    }
}
