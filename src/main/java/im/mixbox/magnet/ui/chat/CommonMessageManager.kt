/*
 * Pages private and group chat history the same way as the chat room manager, but keyed by local
 * message id: -1 asks for the latest page, and a chatId asks for the messages before that one.
 */
package im.mixbox.magnet.ui.chat

import im.mixbox.magnet.common.im.ConversationRepository
import im.mixbox.magnet.common.im.getType
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import io.reactivex.Observable

/**
 * Message manager for private and group chats: pages through the IM client's stored history by
 * local message id (a message's chatId).
 */
open class CommonMessageManager(chatPresenter: ChatPresenter, conversation: Conversation) : ChatMessageManager(chatPresenter, conversation) {
    /**
     * The conversation type is read once, at construction, and reused for every request.
     */
    private val type = conversation.getType()

    override fun loadHistoryMessages(firstMessage: Message?, count: Int): Observable<List<Message>> {
        return ConversationRepository.getHistoryMessages(type, conversationId, firstMessage?.chatId ?: -1, count).map {
            // The client answers newest first.
            if (it.size < count) {
                // Fewer messages than asked, say 12 of 20, means the start of the history is
                // reached, so further loads stop.
                setLoadEnabled(false)
            }
            it.reversed()
        }
    }

    override fun findTargetMsgReversedIndex(chatId: Int): Observable<Int> {
        // Index in the full newest-first history, which equals the number of newer messages; an id
        // that is not found throws and fails the stream.
        return ConversationRepository.getHistoryMessages(type, conversationId, -1, Int.MAX_VALUE).map { messages ->
            val index = messages.indexOfFirst { it.chatId == chatId }
            if (index < 0) {
                throw NoSuchElementException("message $chatId not found")
            }
            index
        }
    }
}
