package im.mixbox.magnet.ui.community.samecity

/**
 * 设置范围模型
 */
class SetRangeItemModel()
