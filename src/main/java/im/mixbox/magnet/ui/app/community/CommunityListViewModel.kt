/*
 * Exposes the stored communities as LiveData of CommunityModel, kept current by a Realm change
 * listener on an asynchronous sorted query. The view model owns its Realm instance from
 * construction until onCleared, and updateRealm swaps in a fresh instance and query. getData only
 * starts a community update; the posted list changes only when the listener fires.
 */
package im.mixbox.magnet.ui.app.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.common.CommunityManager
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmUserHelper
import im.mixbox.magnet.data.db.model.RealmCommunity
import im.mixbox.magnet.data.model.Community
import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmResults

class CommunityListViewModel : ViewModel() {
    val communityModelList: MutableLiveData<List<CommunityModel>> = MutableLiveData()

    private var mRealm: Realm = Realm.getDefaultInstance()
    private var allSortedCommunities: RealmResults<RealmCommunity> = RealmCommunityHelper.findAllCommunitiesSortedAsync(mRealm)

    fun getData() {
        CommunityManager.updateAllCommunity(object : CommunityManager.CommunityUpdateCallback {
            override fun onSuccess(communities: MutableList<Community>) {

            }

            override fun onFailure() {

            }
        })
    }

    /**
     * Rebuilds the whole list on each change, reading unread counts from the same Realm, then
     * drops platform communities. For example, three results with one platform community post two
     * models.
     */
    private val mChangeListener = RealmChangeListener<RealmResults<RealmCommunity>> {
        communityModelList.value = allSortedCommunities.map {
            CommunityModel(it, RealmUserHelper.getCommunityUnreadEventCount(mRealm, it.id))
        }.filter {
            !BuildHelper.isPlatformCommunity(it.id)
        }
    }

    fun getData(callback: CommunityManager.CommunityUpdateCallback) {
        CommunityManager.updateAllCommunity(callback)
    }

    override fun onCleared() {
        allSortedCommunities.removeChangeListener(mChangeListener)
        mRealm.close()
    }

    fun updateRealm() {
        mRealm.close()
        mRealm = Realm.getDefaultInstance()
        allSortedCommunities = RealmCommunityHelper.findAllCommunitiesSortedAsync(mRealm)
        // Removing first keeps the listener from being registered twice on these results.
        allSortedCommunities.removeChangeListener(mChangeListener)
        allSortedCommunities.addChangeListener(mChangeListener)
    }

    /**
     * Runs after mChangeListener is initialized, because the listener is declared above this
     * block.
     */
    init {
        allSortedCommunities.addChangeListener(mChangeListener)
    }

}
