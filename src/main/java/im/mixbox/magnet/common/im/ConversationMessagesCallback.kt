/*
 * Receives a message search's outcome: the matching conversations on success, the error text on
 * failure.
 */
package im.mixbox.magnet.common.im

/**
 * Result of a search over the conversations' messages: the matching conversations, or the error
 * message.
 */
interface ConversationMessagesCallback {
    fun onSuccess(list: List<ConversationMessagesResult>)

    fun onError(error: String)
}
