package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APICallback

/**
 * The community's certified groups.
 */
class CertifiedGroupRepository(private val communityId: String) : GroupDataBaseRepository() {
    override fun getGroups(page: Int, perPage: Int, callback: APICallback<List<GroupChat>>) {
        API.groupService.getGroup(communityId, null, "certified", null, null, perPage, page).enqueue(callback)
    }
}
