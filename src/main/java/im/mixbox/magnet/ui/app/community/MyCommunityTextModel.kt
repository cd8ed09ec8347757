package im.mixbox.magnet.ui.app.community

/**
 * 我加入的社区的 title 模型
 */
@Deprecated("")
class MyCommunityTextModel
