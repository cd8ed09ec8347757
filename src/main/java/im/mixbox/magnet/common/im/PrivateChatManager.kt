/*
 * Opens a private chat with a user. It takes the user's nickname from the local Realm store first
 * and falls back to the network, saves a private chat record, then starts the chat screen.
 * Alongside, it adds the user as a community contact when the given community is stored locally
 * but has no contact entry for that user.
 */
package im.mixbox.magnet.common.im

import android.content.Context
import im.mixbox.magnet.common.ChatManager
import im.mixbox.magnet.data.db.PrivateChatInfo
import im.mixbox.magnet.data.db.RealmAppUserHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.data.db.RealmCommunityHelperKt
import im.mixbox.magnet.data.db.RealmPrivateChatHelper
import im.mixbox.magnet.data.db.findContacts
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.realm.Realm

object PrivateChatManager {
    private fun addCommunityContacts(contactId: String, communityId: String) {
        val userId = UserHelper.getUserId()
        // Failures are ignored; on success the returned contact, if present, is stored under the
        // community.
        API.userService.addCommunityContacts(userId, contactId, communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { contact ->
                    if (contact.contact != null) {
                        RealmCommunityHelperKt.addCommunityContacts(communityId, contact.contact)
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                    }
                })
    }

    fun startPrivateChat(context: Context, userId: String, communityId: String?) {
        Realm.getDefaultInstance().use { realm ->
            // 先取本地昵称，没有再从网络获取
            val localNickname = Observable.create<String> { emitter ->
                val user = RealmAppUserHelper.findById(realm, userId)
                if (user != null) {
                    emitter.onNext(user.nickname)
                } else {
                    emitter.onComplete()
                }
            }
            // concat subscribes to the network source only after the local one completes empty,
            // and firstElement keeps the first nickname emitted, so a locally stored user needs no
            // request.
            Observable.concat(localNickname, API.userService.getInfoObservable(userId).map {
                RealmAppUserHelper.addUser(it)
                it.nickname
            })
                    .firstElement()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ nickname ->
                        Realm.getDefaultInstance().use {
                            // The outer Realm may already be closed when this main-thread callback
                            // runs, so a fresh instance is opened for the write.
                            RealmPrivateChatHelper.createOrUpdate(it, PrivateChatInfo(userId, nickname, communityId))
                        }
                        ChatManager.startPrivateChat(context, userId)
                    }, object : APIErrorConsumer() {
                        override fun accept(apiError: APIError) {
                            ToastUtils.shortT(apiError.errorMessage)
                        }
                    })
            // Runs right after subscribing, without waiting for the nickname lookup; the contact
            // request is sent only for a locally stored community that lacks this user as a
            // contact.
            RealmCommunityHelper.findById(realm, communityId)?.let {
                if (it.findContacts(userId) == null) {
                    addCommunityContacts(userId, communityId!!)
                }
            }
        }
    }

}
