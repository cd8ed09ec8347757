/*
 * Most reads and flags go through withCommunity and updateCommunity. These open the default Realm,
 * look the community up, run the block, and close the Realm when the block returns. A
 * withCommunity block must therefore return plain values, not managed objects. An unknown
 * community reads as false, zero, null or empty, and nothing is written for it.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.AppUser
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.data.model.Contact
import im.mixbox.magnet.data.net.UserInfo
import im.mixbox.magnet.ui.BaseActivity
import io.realm.Realm
import org.joda.time.LocalDate
import java.util.Date

/**
 * The Kotlin half of RealmCommunityHelper: the community's contacts and the local flags that decide
 * which prompts to show. Functions without a Realm parameter open the default Realm themselves.
 */
object RealmCommunityHelperKt {

    /**
     * Stores the user and adds it to the community's contacts, once. Unknown communities are
     * ignored.
     */
    fun addCommunityContacts(communityId: String, user: UserInfo) {
        Realm.getDefaultInstance().use { realm ->
            val community = RealmCommunityHelper.findById(realm, communityId) ?: return
            realm.autoTransaction {
                // The user is stored first and linked through its managed copy; the findContacts
                // check keeps it from appearing twice in friends.
                val appUser = RealmAppUserHelper.createOrUpdate(it, user)
                if (community.findContacts(appUser.id) == null) {
                    community.friends.add(appUser)
                }
            }
        }
    }

    /**
     * An unknown community or a null friend list gives an empty list; each AppUser becomes a
     * Contact.
     */
    fun getCommunityContacts(realm: Realm, communityId: String): List<Contact> =
        RealmCommunityHelper.findById(realm, communityId)?.friends?.map { Contact(it) } ?: emptyList()

    fun findUser(realm: Realm, userId: String): AppUser? = RealmAppUserHelper.findById(realm, userId)

    fun isOpenQuestionPlugin(communityId: String): Boolean = withCommunity(communityId) { it?.isHasQuestionPlugin == true }

    /**
     * The novice guide is shown once per community: the first true answer marks it shown.
     */
    fun isShowNoviceGuide(realm: Realm, communityId: String): Boolean {
        // An unknown community answers false and nothing is written.
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return false
        if (community.isNoviceGuideIsShowed) {
            return false
        }
        realm.autoTransaction { community.setNoviceGuideIsShowed(true) }
        return true
    }

    fun isShowRecommendFollow(realm: Realm, communityId: String): Boolean {
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return false
        // Unlike the novice guide, this only reads; setRecommendFollowShowed must be called to
        // stop the prompt.
        return !community.isRecommendFollowIsShowed
    }

    fun setRecommendFollowShowed(realm: Realm, communityId: String) {
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return
        realm.autoTransaction { community.setRecommendFollowIsShowed(true) }
    }

    /**
     * Null for an unknown community or when no time was stored.
     */
    fun getLastVisitRecommendTime(communityId: String): Date? = withCommunity(communityId) { it?.lastVisitRecommendTime }

    fun updateVisitRecommendTime(communityId: String, time: Date) {
        updateCommunity(communityId) { it.lastVisitRecommendTime = time }
    }

    @JvmStatic
    fun getPointName(communityId: String): String = withCommunity(communityId) { it?.pointConfig?.name } ?: ""
}

internal fun <T> withCommunity(communityId: String?, block: (RealmCommunity?) -> T): T =
    Realm.getDefaultInstance().use { block(RealmCommunityHelper.findById(it, communityId)) }

internal fun updateCommunity(communityId: String, block: (RealmCommunity) -> Unit) {
    Realm.getDefaultInstance().use { realm ->
        val community = RealmCommunityHelper.findById(realm, communityId) ?: return
        realm.autoTransaction { block(community) }
    }
}

/**
 * Scans friends in order; null when the list is null or holds no such user.
 */
fun RealmCommunity.findContacts(userId: String): AppUser? = friends?.firstOrNull { it.id == userId }

/**
 * The community of an open screen, read through the screen's own Realm.
 */
fun BaseActivity.findById(communityId: String?): RealmCommunity? = RealmCommunityHelper.findById(realm, communityId)

/**
 * True while the community's last shown alert is another one.
 */
fun isShowAlert(communityId: String, alertId: String?): Boolean =
    withCommunity(communityId) { it != null && it.lastShowAlertId != alertId }

fun alertIsShowed(communityId: String, alertId: String?) {
    // Works with isShowAlert: after alertIsShowed(c, "a"), isShowAlert(c, "a") is false and
    // isShowAlert(c, "b") is true.
    updateCommunity(communityId) { it.lastShowAlertId = alertId }
}

/**
 * The daily points alert is shown at most once a day per community.
 */
fun Realm.isShowDailyPoint(communityId: String): Boolean {
    val community = RealmCommunityHelper.findById(this, communityId) ?: return false
    // Never shown before means the alert is due now.
    val last = community.lastShowDailyPointTime ?: return true
    // Days are compared in the device's time zone: an alert shown at 23:50 yesterday is due again
    // at 00:05 today.
    return LocalDate.fromDateFields(last) != LocalDate.now()
}

fun dailyPointIsShowed(communityId: String) {
    updateCommunity(communityId) { it.lastShowDailyPointTime = Date() }
}

fun hasChildrenPlugin(communityId: String): Boolean = withCommunity(communityId) { it?.isHasChildrenPlugin == true }

/**
 * 0 for an unknown community.
 */
fun getChildPromptCount(communityId: String): Int = withCommunity(communityId) { it?.childPromptCount ?: 0 }

fun setChildPromptCount(communityId: String, count: Int) {
    updateCommunity(communityId) { it.childPromptCount = count }
}
