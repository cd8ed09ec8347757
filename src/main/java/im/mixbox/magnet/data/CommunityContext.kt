/*
 * Reads a community id from the activities PageManager reports as current and previous. The result
 * is null when that activity is missing or is not a BaseActivity.
 */
package im.mixbox.magnet.data

import im.mixbox.magnet.app.PageManager
import im.mixbox.magnet.ui.BaseActivity

object CommunityContext {
    @JvmStatic
    fun getCurrentCommunityId(): String? {
        return getCurrentActivityCommunityId()
    }

    @JvmStatic
    fun getCurrentActivityCommunityId(): String? {
        return (PageManager.currentActivity() as? BaseActivity)?.communityId()
    }

    @JvmStatic
    fun getPreviousActivityCommunityId(): String? {
        return (PageManager.previousActivity() as? BaseActivity)?.communityId()
    }
}
