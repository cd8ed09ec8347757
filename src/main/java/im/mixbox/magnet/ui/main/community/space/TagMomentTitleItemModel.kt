package im.mixbox.magnet.ui.main.community.space

/**
 * 这个标签下的动态标题
 */
class TagMomentTitleItemModel
