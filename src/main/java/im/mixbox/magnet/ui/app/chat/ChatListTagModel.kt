package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.data.net.api.Tag
import im.mixbox.magnet.ui.group.TagGroupActivity

/**
 * The recommended group tags of a community as tag items; a tap lists the groups with that tag.
 */
class ChatListTagModel(tags: List<Tag>, val communityId: String) {
    val tagItemModelList: List<TagItemModel> = tags.map { tag ->
        TagItemModel(tag.name, { TagGroupActivity.start(it.context, tag.name, communityId) })
    }
}
