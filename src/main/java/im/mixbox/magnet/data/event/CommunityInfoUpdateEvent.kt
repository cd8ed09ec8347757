package im.mixbox.magnet.data.event

/**
 * 社区更新事件
 */
class CommunityInfoUpdateEvent
