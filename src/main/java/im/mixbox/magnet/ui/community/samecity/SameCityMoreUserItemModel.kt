package im.mixbox.magnet.ui.community.samecity

/**
 * 查看更多模型
 */
class SameCityMoreUserItemModel()
