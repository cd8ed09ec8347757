package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.common.im.ChatDataManager
import io.realm.Realm
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class PrivateChatProcessor : MessageProcessor {
    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        val targetId = message.targetId
        if (message.conversationType != Conversation.ConversationType.PRIVATE) {
            return
        }
        ChatDataManager.setupPrivateChat(
                realm, targetId,
                if (message.senderUserId == message.targetId) message.content?.userInfo?.name
                else null)
                ?.let { ChatDataManager.updateConversation(it.conversation, message) }
    }

}
