package im.mixbox.magnet.ui.main.community.home.tag

import im.mixbox.magnet.data.net.api.Tag

/**
 * A titled block of tags of the tag list screen; the title may be absent.
 */
class CommonTagModel(val title: String?, val tags: List<Tag>)
