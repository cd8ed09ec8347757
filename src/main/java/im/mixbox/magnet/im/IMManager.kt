/*
 * Ties the IM client's connection to the login state through the Otto bus. init runs once per
 * process, sets up the client and subscribes this object to login and logout events. connect and
 * fetchTokenAndConnect call each other, with the stored token in UserHelper as their shared state:
 * a missing or refused token leads to a fetch from ChatApi, and the fetched token is stored before
 * the next connect. Connection status changes go back out on the bus as IMConnectingEvent.
 */
package im.mixbox.magnet.im

import android.app.Application
import com.squareup.otto.Subscribe
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.IMConnectingEvent
import im.mixbox.magnet.data.event.LoginEvent
import im.mixbox.magnet.data.event.LogoutEvent
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.im.message.CardMessage
import im.mixbox.magnet.im.message.CheckInMessage
import im.mixbox.magnet.im.message.FileMessage
import im.mixbox.magnet.im.message.LinkMessage
import im.mixbox.magnet.im.message.PushNotification
import im.mixbox.magnet.im.message.QuestionMessage
import im.mixbox.magnet.im.message.TopicMessage
import im.mixbox.magnet.im.message.UserNotification
import im.mixbox.magnet.im.message.VideoMessage
import im.mixbox.magnet.im.message.VoiceMessage
import im.mixbox.magnet.im.message.command.CommandNotification
import im.mixbox.magnet.im.message.groupntf.GroupNotification
import im.mixbox.magnet.im.message.lecturentf.LectureNotification
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.rong.imlib.RongIMClient
import io.rong.push.RongPushClient
import io.rong.push.pushconfig.PushConfig
import timber.log.Timber

/**
 * Sets up the IM client (keys, push, the app's message types) and keeps it connected while a user
 * is logged in: connects at start and on login with the stored token, fetching a new one when
 * there is none or it is refused, and signs out on logout.
 */
object IMManager {

    /**
     * Each class is registered with the client in init, after RongIMClient.init. A new message
     * type has to be added to this list to be registered.
     */
    private val messageTypes = listOf(CardMessage::class.java, TopicMessage::class.java, VoiceMessage::class.java,
            FileMessage::class.java, LinkMessage::class.java, VideoMessage::class.java, QuestionMessage::class.java,
            CheckInMessage::class.java, GroupNotification::class.java, LectureNotification::class.java,
            CommandNotification::class.java, UserNotification::class.java, PushNotification::class.java)

    /**
     * A plain flag with no locking that makes any later call to init return at once.
     */
    private var initialized = false

    fun init(app: Application, appKey: String, miPushAppId: String, miPushAppKey: String) {
        if (initialized) {
            return
        }
        initialized = true
        // The push config is set before the client is initialized, and that order is kept here.
        RongPushClient.setPushConfig(PushConfig.Builder().enableMiPush(miPushAppId, miPushAppKey).build())
        RongIMClient.init(app, appKey)
        messageTypes.forEach { RongIMClient.registerMessageType(it) }
        // Every status change posts an event whose flag is true only for CONNECTING. For example,
        // CONNECTED posts false.
        RongIMClient.setConnectionStatusListener { status ->
            Timber.i("im connection status:$status")
            BusProvider.getInstance().post(IMConnectingEvent(
                    status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTING))
        }
        // Registering lets onLogin and onLogout receive events. It happens only once because init
        // returns early on later calls.
        BusProvider.getInstance().register(this)
        if (UserHelper.isLogin()) {
            // retry is true, so one refused token can still lead to a fresh fetch.
            connect(true)
        }
    }

    @Subscribe
    fun onLogin(event: LoginEvent) {
        // Uses the stored token if there is one; otherwise it goes straight to a fetch.
        connect(true)
    }

    @Subscribe
    fun onLogout(event: LogoutEvent) {
        // Only signs out of the client. The stored token is left in UserHelper.
        RongIMClient.getInstance().logout()
    }

    /**
     * With no stored token a new one is fetched first; a refused token is dropped and fetched anew
     * once (retry).
     */
    private fun connect(retry: Boolean) {
        val token = UserHelper.getRongCloudToken()
        if (token.isNullOrEmpty()) {
            fetchTokenAndConnect()
            return
        }
        RongIMClient.connect(token, object : RongIMClient.ConnectCallback() {
            override fun onSuccess(userId: String) {
                Timber.i("im connected, userId:$userId")
            }

            override fun onError(errorCode: RongIMClient.ConnectionErrorCode) {
                Timber.w("im connect error:$errorCode")
                // Only a refused token with retry set is handled; every other error is only
                // logged. Clearing the stored token first means that a failed fetch leaves no
                // refused token for the next connect.
                if (errorCode == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT && retry) {
                    UserHelper.setRongCloudToken("")
                    fetchTokenAndConnect()
                }
            }
        })
    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread. A failed
     * request is only logged, so no connection is made until onLogin runs again.
     */
    private fun fetchTokenAndConnect() {
        ChatApi.chatService.getRongCloudToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ info ->
                    val token = info.token
                    // isLogin is checked again because the user may log out while the request
                    // runs. An empty token is ignored, which ends the loop.
                    if (!token.isNullOrEmpty() && UserHelper.isLogin()) {
                        UserHelper.setRongCloudToken(token)
                        // retry is false, so a second refusal stops here. From onLogin, the client
                        // therefore tries to connect at most twice: stored token, then fetched
                        // token.
                        connect(false)
                    }
                }, { Timber.w(it, "get im token error") })
    }
}
