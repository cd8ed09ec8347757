package im.mixbox.magnet.common.im.process

import im.mixbox.magnet.common.im.ChatNotificationHelper
import im.mixbox.magnet.common.im.ui.displayContent
import im.mixbox.magnet.common.im.ui.isMentionedMe
import im.mixbox.magnet.common.im.ui.senderName
import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.im.message.PushNotification
import io.realm.Realm
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import timber.log.Timber

class PushNotificationProcessor : MessageProcessor {
    /**
     * 使用 MessageTag 的 flag 来判断是否需要发送通知。
     */
    private fun needNotification(message: Message): Boolean {
        val tag = message.content.javaClass.getAnnotation(MessageTag::class.java)
        // 只有 flag 恰好为 3（存储并计数）的消息才通知
        return tag != null && tag.flag == 3
    }

    private fun needNotification(conversation: Conversation, message: Message): Boolean {
        return isMentionedMe(message) || (!conversation.isMute && needNotification(message))
    }

    private fun toPushNotificationMessage(message: Message, conversation: Conversation?): PushNotificationMessage {
        return PushNotificationMessage().apply {
            val content = message.content
            if (content is PushNotification) {
                pushTitle = content.pushData.alert?.title
                pushContent = content.pushData.alert?.body
                pushData = content.pushData.redirect_url
            } else {
                pushTitle = conversation?.showName
                pushContent = displayContent(message)
            }

            conversationType = RongPushClient.ConversationType.setValue(message.conversationType.value)
            targetId = message.targetId
            targetUserName = pushTitle
            senderId = message.senderUserId
            senderName = senderName(message)
            receivedTime = message.receivedTime
            objectName = if (content is RecallNotificationMessage) "RC:RcNtf" else message.objectName
            pushFlag = "false"

            toId = RongIMClient.getInstance().currentUserId
            sourceType = PushNotificationMessage.PushSourceType.LOCAL_MESSAGE
            pushId = message.uId
        }
    }

    /**
     * 判断是否需要通知，需要时直接发送通知。
     */
    override fun process(realm: Realm, message: Message, result: ProcessResult) {
        val pushData = when (message.conversationType) {
            ConversationType.PRIVATE,
            ConversationType.GROUP,
            -> ConversationHelper.findById(realm, message.targetId)
                    ?.takeIf { it -> needNotification(it, message) }
                    ?.let { toPushNotificationMessage(message, it) }
            ConversationType.CHATROOM -> null
            else -> {
                if (message.content is PushNotification) {
                    toPushNotificationMessage(message, null)
                } else {
                    null
                }
            }
        }

        Timber.i("push notification created, pushData:${pushData?.pushData}")
        if (pushData != null) {
            ChatNotificationHelper.sendNotification(pushData)
        }
    }
}
