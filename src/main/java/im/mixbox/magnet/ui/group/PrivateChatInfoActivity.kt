/*
 * Shows a settings screen for a one-to-one chat with one user: a title, mute and pin-to-top
 * switches, a blacklist switch and a complaint item. The user id comes from the intent extra that
 * start puts in. initVariables loads the Realm chat record for that id, and initViews reads it, so
 * the record must be assigned before initViews runs. Switch changes go out right away: mute
 * through ConversationRepository, pinning through ConversationHelper on the Realm, and the
 * blacklist through RongIMClient. Failures are only shown as toasts.
 */
package im.mixbox.magnet.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.im.ConversationRepository
import im.mixbox.magnet.data.db.ConversationHelper
import im.mixbox.magnet.data.db.RealmPrivateChatHelper
import im.mixbox.magnet.data.db.model.RealmPrivateChat
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.ProfileItemView
import im.mixbox.magnet.view.SwitchItemView
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class PrivateChatInfoActivity : BaseActivity() {

    private lateinit var privateChat: RealmPrivateChat

    /**
     * Read on first use; the !! throws if the activity was started without the user id extra.
     */
    private val userId: String by lazy {
        intent.getStringExtra("im.mixbox.magnet.user_id")!!
    }

    companion object {
        @JvmStatic
        fun start(context: Context, userId: String) {
            // The intent is built from the application context, while the caller's context is what
            // launches it.
            val intent = Intent(MagnetApplicationContext.context, PrivateChatInfoActivity::class.java)
            intent.putExtra("im.mixbox.magnet.user_id", userId)
            context.startActivity(intent)
        }
    }

    /**
     * Returning true makes the realm used by initVariables and updateTop available.
     */
    override fun needSetupRealm(): Boolean {
        return true
    }

    override fun initVariables() {
        // Throws if no private chat record exists for the user id.
        privateChat = RealmPrivateChatHelper.findById(realm, userId)!!
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_private_chat_info)
        findViewById<AppBar>(R.id.appbar).setTitle(privateChat.getName())
        // The initial states are set before the listeners are attached on the lines below, so they
        // don't trigger updateMute or updateTop.
        findViewById<SwitchItemView>(R.id.muteItem).setChecked(privateChat.conversation.isMute)
        findViewById<SwitchItemView>(R.id.topItem).setChecked(privateChat.conversation.isTop)
        findViewById<SwitchItemView>(R.id.muteItem).isEnabled = false
        findViewById<SwitchItemView>(R.id.topItem).isEnabled = false
        findViewById<SwitchItemView>(R.id.muteItem).setSwitchOnCheckedChangeListener { _, _ -> updateMute() }
        findViewById<SwitchItemView>(R.id.topItem).setSwitchOnCheckedChangeListener { _, _ -> updateTop() }
        // Asks for the user's current blacklist status asynchronously; only IN_BLACK_LIST checks
        // the switch, and any other status leaves it unchecked.
        RongIMClient.getInstance()
                .getBlacklistStatus(userId, object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
                    override fun onSuccess(status: RongIMClient.BlacklistStatus) {
                        findViewById<SwitchItemView>(R.id.blacklistItem).setChecked(status
                                == RongIMClient.BlacklistStatus.IN_BLACK_LIST)
                    }

                    override fun onError(code: RongIMClient.ErrorCode?) {
                        // The error code may be null, in which case a null message is passed on.
                        ToastUtils.shortT(code?.message)
                    }
                })
        findViewById<SwitchItemView>(R.id.blacklistItem).setSwitchOnCheckedChangeListener { _, checked ->
            updateBlackListStatus(checked)
        }
        findViewById<ProfileItemView>(R.id.complain).setOnClickListener {
            ToastUtils.shortT(R.string.abuse_success)
        }
    }

    /**
     * A checked value of true adds the user to the blacklist and false removes them. Success needs
     * no action, and an error only shows its message.
     */
    fun updateBlackListStatus(blacklist: Boolean) {
        val callback = object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                ToastUtils.shortT(errorCode.message)
            }
        }
        if (blacklist) {
            RongIMClient.getInstance().addToBlacklist(userId, callback)
        } else {
            RongIMClient.getInstance().removeFromBlacklist(userId, callback)
        }
    }

    fun updateMute() {
        // Uses the switch's current checked state instead of the listener's argument.
        ConversationRepository.setNotificationStatus(privateChat.conversation,
                findViewById<SwitchItemView>(R.id.muteItem).isChecked,
                object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    override fun onSuccess(conversationNotificationStatus: Conversation.ConversationNotificationStatus) {
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        ToastUtils.shortT(errorCode.message)
                    }
                })
    }

    fun updateTop() {
        // Writes the pin flag to Realm by chat id.
        ConversationHelper.setStick(realm, privateChat.id, findViewById<SwitchItemView>(R.id.topItem).isChecked)
    }
}
