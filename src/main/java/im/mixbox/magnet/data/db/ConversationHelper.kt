/*
 * Every write goes through autoTransaction, so these functions work both inside a caller's
 * transaction and on their own. Rows are found by conversation id. A null Conversation argument,
 * or an id with no row, makes a function do nothing.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.db.model.RealmMessage
import io.realm.Realm

/**
 * Reads and writes Conversation rows. Writes join a transaction the caller already has open.
 */
object ConversationHelper {

    @JvmStatic
    fun findById(realm: Realm, conversationId: String?): Conversation? =
        realm.where(Conversation::class.java).equalTo(Conversation.KEY_ID, conversationId).findFirst()

    /**
     * A new conversation starts hidden; callers show it with setShow once it is joined.
     */
    fun insertOrUpdate(realm: Realm, info: ConversationInfo): Conversation = realm.autoTransaction {
        // Looked up first because Realm's createObject throws when the primary key already exists.
        val conversation = findById(it, info.id) ?: it.createObject(Conversation::class.java, info.id)
        conversation.minSpeechWords = info.minSpeechWords
        conversation
    }

    fun update(realm: Realm, conversation: Conversation?, info: ConversationInfo) {
        conversation ?: return
        realm.autoTransaction { conversation.minSpeechWords = info.minSpeechWords }
    }

    /**
     * Removes the conversation row and the messages stored for it.
     */
    fun delete(realm: Realm, conversationId: String?) {
        realm.autoTransaction {
            findById(it, conversationId)?.let { conversation ->
                deleteMessages(it, conversation)
                conversation.deleteFromRealm()
            }
        }
    }

    /**
     * Used on quitting a group or lecture: the row stays, hidden and without messages.
     */
    fun hideConversationAndDeleteMessages(realm: Realm, conversation: Conversation?) {
        conversation ?: return
        realm.autoTransaction {
            conversation.setIsShow(false)
            // Reset together with the hide, so the row carries no unread count or mention if it is
            // shown again.
            conversation.unreadMessageCount = 0
            conversation.setIsMentioned(false)
            deleteMessages(it, conversation)
        }
    }

    /**
     * Needs an open write transaction; both callers run it inside autoTransaction.
     */
    private fun deleteMessages(realm: Realm, conversation: Conversation) {
        realm.where(RealmMessage::class.java).equalTo(RealmMessage.KEY_CONVERSATION_ID, conversation.id)
            .findAll().deleteAllFromRealm()
    }

    fun setShow(realm: Realm, conversation: Conversation?, isShow: Boolean) {
        conversation ?: return
        realm.autoTransaction { conversation.setIsShow(isShow) }
    }

    fun setStick(realm: Realm, conversationId: String, isTop: Boolean) {
        // Found before the transaction; an unknown id changes nothing.
        val conversation = findById(realm, conversationId) ?: return
        realm.autoTransaction { conversation.setIsTop(isTop) }
    }

    /**
     * Opens its own Realm, since it is called from IM callbacks with no Realm at hand.
     */
    fun setMute(conversationId: String, isMute: Boolean) {
        Realm.getDefaultInstance().use { realm ->
            val conversation = findById(realm, conversationId) ?: return
            realm.autoTransaction { conversation.setIsMute(isMute) }
        }
    }

    fun setReadAsync(realm: Realm, conversationId: String) {
        // The block gets a background Realm and looks the row up by id again, because managed
        // objects can't cross threads. The change lands after this function returns.
        realm.executeTransactionAsync {
            findById(it, conversationId)?.apply {
                unreadMessageCount = 0
                setIsMentioned(false)
            }
        }
    }

    fun updateMinSpeechWords(realm: Realm, conversation: Conversation, minSpeechWords: Int) {
        realm.autoTransaction { conversation.minSpeechWords = minSpeechWords }
    }

    fun updateDraft(realm: Realm, conversation: Conversation, draft: String) {
        realm.autoTransaction { conversation.draftString = draft }
    }

    fun clearDraft(realm: Realm, conversation: Conversation) {
        realm.autoTransaction { conversation.draftString = null }
    }
}
