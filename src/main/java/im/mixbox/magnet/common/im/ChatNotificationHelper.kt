/*
 * Turns a Rong push message into a system notification that opens SplashActivity. Notifications
 * are keyed by a tag (the target id, or the push id when there is none) plus id 0, so a new push
 * for the same conversation replaces the earlier one. currentConversationId suppresses
 * notifications for the conversation on screen, and cancelAll clears every notification of the
 * app.
 */
package im.mixbox.magnet.common.im

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import im.mixbox.magnet.R
import im.mixbox.magnet.ui.SplashActivity
import im.mixbox.magnet.util.MagnetApplicationContext
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage

/**
 * Shows message notifications, one per conversation (the latest replaces the one before), and
 * none for the conversation on screen. A tap opens the push's link or else its conversation.
 */
object ChatNotificationHelper {
    private const val CHANNEL_ID = "chat_message"

    /** The conversation the user is looking at; set by the chat screen, null when it closes. */
    var currentConversationId: String? = null

    fun sendNotification(message: PushNotificationMessage) {
        // A push with no target id is always shown, whatever currentConversationId holds.
        if (message.targetId != null && message.targetId == currentConversationId) {
            return
        }
        val context = MagnetApplicationContext.context
        val manager = NotificationManagerCompat.from(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from Android O on; creating the same channel again leaves it in
            // place, so this can run on every push.
            manager.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_HIGH))
        }
        val intent = Intent(context, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val tag = message.targetId ?: message.pushId
        when {
            // Push data wins: when pushData is set, it goes as the url extra and no conversation
            // id is added. Other conversation types without data get neither extra.
            message.pushData != null -> intent.putExtra("im.mixbox.magnet.url", message.pushData)
            message.conversationType == RongPushClient.ConversationType.PRIVATE
                    || message.conversationType == RongPushClient.ConversationType.GROUP ->
                intent.putExtra("im.mixbox.magnet.conversation_id", message.targetId)
        }
        // The request code is the tag's hash, so each conversation keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT refreshes its extras. Without a tag the code is 0, and such
        // pushes share one intent.
        val contentIntent = PendingIntent.getActivity(context, tag?.hashCode() ?: 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.mipush_small_notification)
                .setContentTitle(message.pushTitle)
                .setContentText(message.pushContent)
                .setWhen(if (message.receivedTime > 0) message.receivedTime else System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .build()
        // With a null tag, all untagged pushes share id 0 and replace one another.
        manager.notify(tag, 0, notification)
    }

    fun cancelAll() {
        NotificationManagerCompat.from(MagnetApplicationContext.context).cancelAll()
    }
}
