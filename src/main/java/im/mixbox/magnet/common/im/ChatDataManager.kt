/*
 * Looks up or creates the local Realm records a chat needs, fetching missing details from the
 * server with a bounded number of attempts, and refreshes a conversation row when a new message
 * arrives. setupGroup and setupPrivateChat check Realm first and only go to the network when
 * nothing is found there. setupPrivateChat falls back on getUserName when the caller passes no
 * name. Every call runs synchronously on the caller's thread, using the Realm the caller supplies.
 */
package im.mixbox.magnet.common.im

import im.mixbox.magnet.common.im.ui.displayContent
import im.mixbox.magnet.common.im.ui.isMentionedMe
import im.mixbox.magnet.data.db.PrivateChatInfo
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmGroupHelper
import im.mixbox.magnet.data.db.RealmPrivateChatHelper
import im.mixbox.magnet.data.db.model.Conversation
import im.mixbox.magnet.data.db.model.RealmGroup
import im.mixbox.magnet.data.db.model.RealmPrivateChat
import im.mixbox.magnet.data.net.api.API
import io.realm.Realm
import io.rong.imlib.model.Message
import retrofit.RetrofitError
import timber.log.Timber

object ChatDataManager {

    private fun getUserName(userId: String): String? {
        // Only an exception triggers another attempt. A completed call returns at once, successful
        // or not, so a failed response yields null without a retry.
        for (i in 0 until RETRY_MAX_COUNT) {
            try {
                var name: String? = null
                API.userService.getInfo(userId).execute().takeIf { it.isSuccessful }?.body()?.let {
                    name = it.nickname
                }
                return name
            } catch (ex: Exception) {
                Timber.i(ex, "get user info error")
            }
        }

        return null
    }

    fun setupGroup(realm: Realm, groupId: String): RealmGroup? {
        var group: RealmGroup?

        group = RealmGroupHelper.findById(realm, groupId)
        if (group != null) {
            return group
        }

        // With RETRY_MAX_COUNT at 2 there are at most two requests. An unsuccessful response or an
        // empty body breaks out of the loop with group still null.
        for (i in 0 until RETRY_MAX_COUNT) {
            try {
                val response = API.groupService.getGroupDetail(groupId).execute()
                if (response.isSuccessful && response.body() != null) {
                    group = RealmGroupHelper.createOrUpdate(realm, response.body()!!)
                }
                break
            } catch (httpError: RetrofitError) {
                Timber.d(httpError, "get group error, retry count = %d", i + 1)
                when {
                    // A 403 stops at once without a retry. Any other RetrofitError on the last
                    // attempt returns null, while a non-Retrofit exception just moves on to the
                    // next attempt.
                    httpError.response?.status == 403 -> return null
                    i == RETRY_MAX_COUNT - 1 -> return null
                }
            } catch (ex: Exception) {
                Timber.e(ex, "get group error")
            }
        }

        return group
    }

    private const val RETRY_MAX_COUNT = 2

    fun setupPrivateChat(realm: Realm, userId: String, userName: String?): RealmPrivateChat? {
        var privateChat: RealmPrivateChat?
        var communityId: String?
        var name: String?

        privateChat = RealmPrivateChatHelper.findById(realm, userId)
        if (privateChat != null) {
            // An existing chat's name is overwritten only when the caller supplies one.
            if (userName != null) {
                privateChat.name = userName
            }
            return privateChat
        }

        // The private chat is tied to the first community in sorted order, so with no local
        // communities creation fails.
        communityId = RealmCommunityHelper.findAllCommunitiesSorted(realm).firstOrNull()?.id
        name = userName ?: getUserName(userId)
        if (name == null || communityId == null) {
            Timber.i("create private chat error, name:$name, communityId:$communityId")
            return null
        }

        privateChat = RealmPrivateChatHelper.createOrUpdate(realm, PrivateChatInfo(userId, name, communityId))
        return privateChat
    }

    fun updateConversation(conversation: Conversation, message: Message) {
        conversation.setIsShow(true)
        // Sent time is in milliseconds and is stored as seconds, so 12_345_678 becomes 12_345.
        conversation.sortTime = message.sentTime / 1000
        conversation.messageUpdateTime = message.sentTime / 1000
        conversation.unreadMessageCount = conversation.unreadMessageCount.plus(1)
        conversation.latestMessageId = message.messageId
        conversation.latestMessageDisplayContent = message.displayContent()

        // The mention flag is only ever set here, never cleared.
        if (message.isMentionedMe()) {
            conversation.setIsMentioned(true)
        }
    }
}
