/*
 * Opens a conversation by routing through the main activity. start puts the conversation id into a
 * Bundle and asks AppMainActivity to run the Chat processor. process then reads the id back, loads
 * the conversation from Realm, and starts the chat only if the conversation and its community both
 * exist locally.
 */
package im.mixbox.magnet.ui.app.processor

import android.content.Context
import android.os.Bundle
import im.mixbox.magnet.common.ChatManager
import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.db.RealmCommunityHelper
import im.mixbox.magnet.ui.app.AppMainActivity
import io.realm.Realm

class ChatStarter : Processor(type) {
    override fun process(context: AppMainActivity, args: Bundle) {
        val conversationId = args.getString("im.mixbox.magnet.conversation_id")!!

        // use closes the Realm instance on every exit, including the early returns when the
        // conversation or its community is missing.
        Realm.getDefaultInstance().use {
            val conversation = ConversationHelper.findById(it, conversationId) ?: return
            if (!RealmCommunityHelper.exists(it, conversation.communityId)) return

            ChatManager.startChat(context, conversation)
        }
    }

    companion object {
        private val type = Processor.Type.Chat
        fun start(context: Context, conversationId: String) {
            val args = Bundle()
            args.putString("im.mixbox.magnet.conversation_id", conversationId)
            AppMainActivity.startAndProcess(context, type, args)
        }
    }
}
