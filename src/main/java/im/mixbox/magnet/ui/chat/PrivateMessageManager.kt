/*
 * Adds nothing to the common message manager except a constructor check that throws
 * IllegalArgumentException for any non-private conversation.
 */
package im.mixbox.magnet.ui.chat

import im.mixbox.magnet.data.db.model.Conversation

class PrivateMessageManager(chatPresenter: ChatPresenter, conversation: Conversation) : CommonMessageManager(chatPresenter, conversation) {

    init {
        if (!conversation.isPrivateChat) {
            throw IllegalArgumentException("only support private, but conversation type is [${conversation.referenceType}]")
        }
    }
}
