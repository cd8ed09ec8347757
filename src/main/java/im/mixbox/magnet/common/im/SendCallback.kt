/*
 * Shared send listener that keeps the local Realm conversation list and the UI in step with
 * outgoing messages. When a message is attached, its conversation is made visible and stamped with
 * the current time as its sort and update time. The message is recorded as the conversation's
 * latest before it is passed to ChatMessageProcessor. On success the preview text is refreshed
 * only if that message is still the latest. Both success and error post a MessageStateUpdateEvent
 * on the bus, and a blacklist rejection also shows a toast.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.im.ui.displayContent
import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.event.MessageStateUpdateEvent
import im.mixbox.magnet.util.DateTimeUtils
import im.mixbox.magnet.util.ToastUtils

import io.realm.Realm
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

import timber.log.Timber

class SendCallback : IRongCallback.ISendMessageCallback {

    /**
     * 更新本地会话状态
     */
    private fun messageInsert(message: Message) {
        // use closes the Realm instance even on the early return taken when no conversation
        // matches the target id.
        Realm.getDefaultInstance().use { realm ->
            val conversationId = message.targetId
            val findById: Conversation? = ConversationHelper.findById(realm, conversationId)
            findById ?: return
            realm.executeTransaction {
                val timestamp = DateTimeUtils.getTimestamp()
                findById.apply {
                    setIsShow(true)
                    sortTime = timestamp
                    messageUpdateTime = timestamp
                    latestMessageId = message.messageId
                    latestMessageDisplayContent = displayContent(message)
                }
            }
        }
    }

    private fun messageSuccess(message: Message) {
        Realm.getDefaultInstance().use { realm ->
            val conversationId = message.targetId
            val findById = ConversationHelper.findById(realm, conversationId) ?: return
            // A newer message may have been attached since, and only the latest one may overwrite
            // the conversation preview.
            if (findById.latestMessageId == message.messageId){
                realm.executeTransaction {
                    findById.latestMessageDisplayContent = displayContent(message)
                }
            }
        }
    }

    override fun onAttached(message: Message) {
        Timber.i("onAttached:${message.messageId}")
        messageInsert(message)
        // The conversation row is updated first, so it already names this message as latest when
        // the message is inserted.
        ChatMessageProcessor.insertMessage(message)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        Timber.i("onError:%s", errorCode)
        BusProvider.getInstance().post(MessageStateUpdateEvent(convertToMagnetMessage(message)))

        if (errorCode == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST) {
            ToastUtils.shortT(R.string.send_message_blacklist_prompt)
        }
    }

    override fun onSuccess(message: Message) {
        Timber.i("onSuccess:$message")
        messageSuccess(message)
        BusProvider.getInstance().post(MessageStateUpdateEvent(convertToMagnetMessage(message)))
    }
}
