/*
 * Finds or creates the private chat and its conversation under the same user id, and links them to
 * each other inside one autoTransaction so both are written together.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.db.model.RealmPrivateChat
import io.realm.Realm

/**
 * Private chats, keyed by the other user's id; each is linked both ways to a conversation with the
 * same id.
 */
object RealmPrivateChatHelper {

    fun findById(realm: Realm, userId: String): RealmPrivateChat? =
        realm.where(RealmPrivateChat::class.java).equalTo(RealmPrivateChat.KEY_ID, userId).findFirst()

    fun createOrUpdate(realm: Realm, info: PrivateChatInfo): RealmPrivateChat = realm.autoTransaction {
        // Found first, because createObject throws when the primary key already exists.
        val privateChat = findById(it, info.userId) ?: it.createObject(RealmPrivateChat::class.java, info.userId)
        privateChat.name = info.name
        val conversation = ConversationHelper.findById(it, info.userId)
            ?: it.createObject(Conversation::class.java, info.userId)
        conversation.referenceType = Conversation.REFERENCE_TYPE_PRIVATE
        // A null communityId keeps the one stored earlier, while the name is overwritten even with
        // null.
        if (info.communityId != null) {
            conversation.communityId = info.communityId
        }
        conversation.privateChat = privateChat
        privateChat.conversation = conversation
        privateChat
    }
}
