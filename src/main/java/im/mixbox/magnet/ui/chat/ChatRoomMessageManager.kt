/*
 * Pages the chat room's history by sent time. Each request asks for the messages sent before the
 * oldest one shown, newest first, then flips them to oldest first for display.
 */
package im.mixbox.magnet.ui.chat

import im.mixbox.magnet.common.im.ConversationRepository
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import io.reactivex.Observable
import io.rong.imlib.RongIMClient

/**
 * Message manager for a lecture's chat room: pages through the room's history by sent time.
 */
class ChatRoomMessageManager(chatPresenter: ChatPresenter, conversation: Conversation) : ChatMessageManager(chatPresenter, conversation) {

    override fun loadHistoryMessages(firstMessage: Message?, count: Int): Observable<List<Message>> {
        // Zero when nothing is shown yet, otherwise the sent time of the oldest message shown.
        return ConversationRepository.getChatroomHistoryMessages(conversationId, firstMessage?.sentTime ?: 0, count,
                RongIMClient.TimestampOrder.RC_TIMESTAMP_DESC).map {
            // A short page, for example 7 when 20 were asked for, means there are no older
            // messages, so loading stops.
            if (it.size < count) {
                setLoadEnabled(false)
            }
            it.reversed()
        }
    }

    override fun findTargetMsgReversedIndex(chatId: Int): Observable<Int> {
        // Fetches the whole history newest first, so the index counts the newer messages: 0 is the
        // newest, 3 has three newer ones. A missing id throws inside map and fails the stream.
        return ConversationRepository.getChatroomHistoryMessages(conversationId, 0, Int.MAX_VALUE,
                RongIMClient.TimestampOrder.RC_TIMESTAMP_DESC).map { messages ->
            val index = messages.indexOfFirst { it.chatId == chatId }
            if (index < 0) {
                throw NoSuchElementException("message $chatId not found")
            }
            index
        }
    }
}
