/*
 * Limits a group chat's history to messages sent at or after the current user's join time by
 * filtering each page from the common manager. The constructor rejects non-group conversations,
 * and loading stops once a page loses any message to the filter.
 */
package im.mixbox.magnet.ui.chat

import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.model.im.Message
import io.reactivex.Observable
import timber.log.Timber
import java.util.Date

class GroupMessageManager(chatPresenter: ChatPresenter, conversation: Conversation) : CommonMessageManager(chatPresenter, conversation) {
    private val userJoinTime: Date

    init {
        if (!conversation.isGroup) {
            throw IllegalArgumentException("only support group, but conversation type is [${conversation.referenceType}]")
        }
        userJoinTime = conversation.group.userJoinTime
    }

    override fun loadHistoryMessages(firstMessage: Message?, count: Int): Observable<List<Message>> {
        return super.loadHistoryMessages(firstMessage, count).map {
            val result = mutableListOf<Message>()
            it.forEach {
                // A message stamped exactly at the join time is kept: with a join time of 1000 ms,
                // 1000 passes and 999 is dropped.
                if (it.sentTime >= userJoinTime.time) {
                    result.add(it)
                }
            }
            Timber.d("result.size:${result.size},messages.size:${it.size}")
            // Messages sent before the user joined were dropped, so there is nothing more to load
            if (result.size < it.size) {
                setLoadEnabled(false)
            }
            result.toList()
        }
    }
}
