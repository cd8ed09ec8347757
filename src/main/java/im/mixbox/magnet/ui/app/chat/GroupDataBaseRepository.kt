package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.api.APICallback

/**
 * Where a group list gets its pages from.
 */
abstract class GroupDataBaseRepository {
    abstract fun getGroups(page: Int, perPage: Int, callback: APICallback<List<GroupChat>>)
}
