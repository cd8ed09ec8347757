package im.mixbox.magnet.data.event

/**
 * 关注操作事件
 */
class FollowOperationEvent
