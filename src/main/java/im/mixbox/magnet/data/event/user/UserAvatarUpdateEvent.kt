package im.mixbox.magnet.data.event.user

/**
 * 头像更新事件
 */
class UserAvatarUpdateEvent
