package im.mixbox.magnet.ui.moment.momentcreate

import im.mixbox.magnet.data.model.ThemeTag

/**
 * A theme of the community with its tags, offered before anything is searched.
 */
class ThemeTagViewModel(val themeTag: ThemeTag)
