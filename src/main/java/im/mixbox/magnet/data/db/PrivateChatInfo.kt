package im.mixbox.magnet.data.db

/**
 * A private chat with a user: its id is the user id, also used as the conversation id.
 */
class PrivateChatInfo(val userId: String, val name: String?, val communityId: String?)
