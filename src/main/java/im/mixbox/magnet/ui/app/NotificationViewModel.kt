package im.mixbox.magnet.ui.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.mixbox.magnet.data.db.RealmUserHelper
import im.mixbox.magnet.data.db.model.RealmEvent
import im.mixbox.magnet.data.model.im.usermessage.Event
import io.realm.Realm

/**
 * Whether a community (or any, with no community) has unread notices, for the dot on the notice
 * tab of the message center.
 */
class NotificationViewModel(private val communityId: String?) : ViewModel() {
    private val hasUnreadNotification = MutableLiveData<Boolean>()

    init {
        Realm.getDefaultInstance().use { realm ->
            val events = RealmUserHelper.getMe(realm).unreadEvents.where().equalTo("type", Event.TYPE_COMMUNITY)
            if (!communityId.isNullOrEmpty()) {
                events.equalTo(RealmEvent.KEY_COMMUNITY_ID, communityId)
            }
            hasUnreadNotification.value = events.count() > 0
        }
    }

    fun getHasUnreadNotification(): MutableLiveData<Boolean> = hasUnreadNotification
}
