package im.mixbox.magnet.common.im

/**
 * One conversation found by a message search and how many of its messages matched.
 */
data class ConversationMessagesResult(val conversationId: String, val matchCount: Int)
