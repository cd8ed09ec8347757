package im.mixbox.magnet.ui.app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmUserHelper
import im.mixbox.magnet.data.db.model.RealmCommunity
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * The dot on a community's bar: whether another joined community has unread messages.
 */
class CommunityBarViewModel(private val communityId: String) : ViewModel() {
    val hasUnreadMessage = MutableLiveData<Boolean>()

    private val realm: Realm = Realm.getDefaultInstance()
    private val communities: RealmResults<RealmCommunity> = RealmCommunityHelper.findAllCommunitiesSortedAsync(realm)
    private val changeListener = RealmChangeListener<RealmResults<RealmCommunity>> {
        hasUnreadMessage.value = it.any { community ->
            community.id != communityId && RealmUserHelper.getCommunityUnreadEventCount(realm, community.id) > 0
        }
    }

    init {
        communities.addChangeListener(changeListener)
    }

    override fun onCleared() {
        communities.removeChangeListener(changeListener)
        realm.close()
    }
}
