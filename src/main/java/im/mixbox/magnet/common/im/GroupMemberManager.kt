/*
 * Starts a member-list request for a group unless one is already running, then stores the returned
 * members through RealmGroupHelper. The caller gets nothing back and reads the change from the
 * database.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.data.db.RealmGroupHelper
import im.mixbox.magnet.data.model.GroupMember
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.util.Collections

/**
 * Fetches a group's whole member list and replaces the stored one with it; screens see it as a
 * change of the stored group. One request per group at a time.
 */
object GroupMemberManager {
    private val loadingGroupIds = Collections.synchronizedSet(HashSet<String>())

    fun getMembers(groupId: String) {
        // add returns false while a request for this id is still pending, so the repeated call is
        // dropped.
        if (!loadingGroupIds.add(groupId)) {
            return
        }
        API.groupService.getGroupMembers(groupId).enqueue(object : APICallback<List<GroupMember>>() {
            override fun success(call: Call<List<GroupMember>>, data: List<GroupMember>?, response: Response<List<GroupMember>>) {
                // Removed on both outcomes so a later call can fetch again; a null body leaves the
                // stored list as it was.
                loadingGroupIds.remove(groupId)
                if (data != null) {
                    RealmGroupHelper.updateAllGroupMember(groupId, data)
                }
            }

            override fun failure(call: Call<List<GroupMember>>, error: APIError) {
                loadingGroupIds.remove(groupId)
                Timber.w("get group members error:%s", error)
            }
        })
    }
}
