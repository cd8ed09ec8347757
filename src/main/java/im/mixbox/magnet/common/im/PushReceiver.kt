/*
 * Handles push notifications from the Rong push client. On arrival it replaces the title, body and
 * data with values parsed from the JSON pushData and posts the notification through
 * ChatNotificationHelper. On click, private and group conversations open by target id, and any
 * other type follows a redirect URL parsed from pushData.
 */
package im.mixbox.magnet.common.im

import android.content.Context
import android.content.Intent
import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.app.AppStarterService
import im.mixbox.magnet.data.process.GsonManager
import im.mixbox.magnet.im.message.PushNotification
import im.mixbox.magnet.ui.SplashActivity
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushMessageReceiver
import io.rong.push.notification.PushNotificationMessage
import timber.log.Timber

class PushReceiver : PushMessageReceiver() {
    override fun onNotificationMessageArrived(context: Context, type: PushType?, message: PushNotificationMessage): Boolean {
        Timber.i("onNotificationMessageArrived, message:${GsonManager.gson.toJson(message)}")
        // 解析 pushData，取出标题、内容和跳转链接
        message.pushData?.let {
            // The TypeToken passes the full target type to Gson; if parsing yields null, the title
            // and content are left as they were.
            val pushData: PushNotification.PushData? = GsonManager.gson.fromJson<PushNotification.PushData>(
                    it, object : TypeToken<PushNotification.PushData>() {}.type)
            pushData?.let {
                message.pushTitle = pushData.alert?.title
                message.pushContent = pushData.alert?.body
            }
            // From here pushData holds only the redirect URL, or null when parsing gave nothing or
            // the JSON had no redirect_url.
            message.pushData = pushData?.redirect_url
        }
        ChatNotificationHelper.sendNotification(message)
        return true
    }

    override fun onNotificationMessageClicked(context: Context, type: PushType?, message: PushNotificationMessage): Boolean {
        Timber.i("onNotificationMessageClicked")
        // 区分不同类型推送，点击跳转（私信、群聊跳转至会话页面，像自定义消息、运营消息会有不同的 pushData 做跳转）
        when (message.conversationType) {
            RongPushClient.ConversationType.PRIVATE -> {
                AppStarterService.openConversation(context, message.targetId)
            }
            RongPushClient.ConversationType.GROUP -> {
                AppStarterService.openConversation(context, message.targetId)
            }
            else -> {
                // Other conversation types need a redirect_url in pushData; without one, the click
                // does nothing.
                message.pushData?.let {
                    // 从自定义消息体里面解析通知栏跳转相关的 Json 数据
                    val pushData: PushNotification.PushData? = GsonManager.gson.fromJson<PushNotification.PushData>(
                            it, object : TypeToken<PushNotification.PushData>() {}.type)
                    pushData?.redirect_url?.let {
                        val intent = SplashActivity.getStarterByUrl(it)
                        // Starting an activity from a non-activity context requires NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }
                }
            }
        }
        return true
    }

    override fun onThirdPartyPushState(pushType: PushType?, action: String?, resultCode: Long) {
        super.onThirdPartyPushState(pushType, action, resultCode)
        // Only logs the reported state after the base class handles it.
        Timber.i("onThirdPartyPushState, pushType:$pushType,action:$action,resultCode:$resultCode")
    }
}
