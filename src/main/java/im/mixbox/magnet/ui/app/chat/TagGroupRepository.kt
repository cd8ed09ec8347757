package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.GroupChatListHelper
import im.mixbox.magnet.data.net.api.APICallback

/**
 * The groups with a tag (all of them for a null tag) in a community, or in the platform community
 * for a null community id.
 */
class TagGroupRepository(private val tag: String?, private val communityId: String?) : GroupDataBaseRepository() {
    override fun getGroups(page: Int, perPage: Int, callback: APICallback<List<GroupChat>>) {
        GroupChatListHelper.getGroupByTag(communityId ?: BuildHelper.getPlatformCommunity(), tag, page, perPage, callback)
    }
}
