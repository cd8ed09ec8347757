package im.mixbox.magnet.ui.community

/**
 * The community a bar shows (see CommunityInfoProvider).
 */
class CommunityInfo(val id: String, val name: String?, val icon: String?)
