/*
 * Keeps per-user state in a RealmUser row found by the signed-in id from UserHelper, so another
 * account gets its own row. Unread events are a list on that row: counting filters the list by
 * community, and clearing unlinks events of the chosen types from it.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.RealmEvent
import im.mixbox.magnet.data.db.model.RealmUser
import im.mixbox.magnet.data.model.im.usermessage.Event
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.main.community.home.message.NotificationType
import io.realm.Realm

/**
 * The signed-in user's row, which lists the events not read yet.
 */
object RealmUserHelper {

    private fun findMe(realm: Realm): RealmUser? =
        realm.where(RealmUser::class.java).equalTo(RealmUser.KEY_USER_ID, UserHelper.getUserId()).findFirst()

    /**
     * Creates the row on first use.
     */
    fun getMe(realm: Realm): RealmUser = findMe(realm)
        ?: realm.autoTransaction { it.createObject(RealmUser::class.java, UserHelper.getUserId()) }

    fun getCommunityUnreadEventCount(realm: Realm, communityId: String): Int =
        findMe(realm)?.unreadEvents?.where()?.equalTo(RealmEvent.KEY_COMMUNITY_ID, communityId)?.count()?.toInt() ?: 0

    /**
     * Marks read the events a message list of this type shows (the same types as
     * EventRepository.getMessageList); a null or empty communityId means every community.
     */
    fun clearUnreadEvent(realm: Realm, communityId: String?, notificationType: NotificationType) {
        val types = when (notificationType) {
            NotificationType.COMMENT -> listOf(Event.TYPE_COMMENT, Event.TYPE_HOMEWORK_EXAMINED)
            NotificationType.LIKED -> listOf(Event.TYPE_LIKE)
            NotificationType.FOLLOWED -> listOf(Event.TYPE_FOLLOW)
            NotificationType.COMMENT_AND_LIKED -> listOf(Event.TYPE_COMMENT, Event.TYPE_HOMEWORK_EXAMINED, Event.TYPE_LIKE)
            NotificationType.MENTIONED -> listOf(Event.TYPE_MENTIONED)
            else -> listOf(Event.TYPE_COMMENT, Event.TYPE_FOLLOW, Event.TYPE_LIKE, Event.TYPE_HOMEWORK_EXAMINED, Event.TYPE_MENTIONED)
        }
        clear(realm, communityId, types)
    }

    fun clearUnreadNotification(realm: Realm, communityId: String?) {
        // Community notifications are the one type that no clearUnreadEvent branch touches.
        clear(realm, communityId, listOf(Event.TYPE_COMMUNITY))
    }

    private fun clear(realm: Realm, communityId: String?, types: List<String>) {
        val unreadEvents = findMe(realm)?.unreadEvents ?: return
        realm.autoTransaction {
            // removeAll on the RealmList only unlinks events; the RealmEvent rows themselves stay
            // stored. For example, communityId "c1" with LIKED drops only c1's like events, while
            // a null or empty id drops likes from every community.
            unreadEvents.removeAll { event ->
                event.type in types && (communityId.isNullOrEmpty() || event.communityId == communityId)
            }
        }
    }
}
