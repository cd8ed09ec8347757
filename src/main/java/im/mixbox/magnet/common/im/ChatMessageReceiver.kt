/*
 * Handles incoming messages after init() installs the Rong receive listener. A recall takes its
 * own path. Any other message runs through all processors in a fixed order inside one Realm
 * transaction, and they share one ProcessResult that collects events. The events are posted on the
 * bus after the transaction, and a message with a local id is then added to the chat list. Both
 * paths answer false.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.im.process.CommandNotificationProcessor
import im.mixbox.magnet.common.im.process.GroupProcessor
import im.mixbox.magnet.common.im.process.LectureProcessor
import im.mixbox.magnet.common.im.process.MessageProcessor
import im.mixbox.magnet.common.im.process.PrivateChatProcessor
import im.mixbox.magnet.common.im.process.ProcessResult
import im.mixbox.magnet.common.im.process.PushNotificationProcessor
import im.mixbox.magnet.common.im.process.UserNotificationProcessor
import im.mixbox.magnet.common.im.ui.displayContent
import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.event.MessageRevokeEvent
import io.realm.Realm
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage
import timber.log.Timber

/**
 * The app's receive path: every incoming message goes through the processors (conversation,
 * group, lecture, command, user notification, then push notification) in one transaction, their
 * events are posted, and a stored message is inserted into the message list. A recall replaces the
 * recalled message instead.
 */
object ChatMessageReceiver {
    /**
     * The order is fixed: later processors can see what earlier ones wrote in the same transaction
     * and added to the same ProcessResult.
     */
    private val processors: List<MessageProcessor> = listOf(PrivateChatProcessor(), GroupProcessor(),
            LectureProcessor(), CommandNotificationProcessor(), UserNotificationProcessor(), PushNotificationProcessor())

    fun init() {
        RongIMClient.setOnReceiveMessageListener(RongMessageReceiveListener())
    }

    @JvmStatic
    fun receiveMessage(message: Message, left: Int): Boolean {
        Timber.i("receive message:%s, left:%d", message.objectName, left)
        if (message.content is RecallNotificationMessage) {
            processRecallMessage(message)
            return false
        }
        val result = ProcessResult()
        try {
            // use closes the Realm even when the transaction throws, and executeTransaction
            // cancels all processors' writes on an exception.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { processors.forEach { it.process(realm, message, result) } }
            }
        } catch (e: Exception) {
            // A failing processor is only logged. Events it had already added to result are still
            // posted, and the message is still listed.
            Timber.e(e, "process message error: %s", message.uId)
        }
        // Events are posted only after the transaction has ended, so no subscriber runs inside it.
        result.actionEvents.forEach { BusProvider.getInstance().post(it) }
        // A message of a type that is not stored has no local id and is not listed.
        if (message.messageId > 0) {
            ChatMessageProcessor.insertMessage(message)
        }
        return false
    }

    /**
     * The message's content is already the recall notice: the conversation's preview follows it
     * when it was the latest message, and the message list replaces it.
     */
    fun processRecallMessage(message: Message) {
        Realm.getDefaultInstance().use { realm ->
            val conversation = ConversationHelper.findById(realm, message.targetId)
            // The preview changes only when the recalled message is the latest one; recalling an
            // older message leaves the preview alone.
            if (conversation != null && conversation.latestMessageId == message.messageId) {
                realm.executeTransaction { conversation.latestMessageDisplayContent = message.displayContent() }
            }
        }
        // The revoke event is posted even when the conversation is not stored locally.
        BusProvider.getInstance().post(MessageRevokeEvent(MessageRevokeEvent.Type.SUCCESS, convertToMagnetMessage(message)))
    }
}
