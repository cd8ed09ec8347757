/*
 * Registers both channels with the system NotificationManager on each call. The ids are what
 * notifications must name, and the second argument is the name the user sees in system settings.
 */
package im.mixbox.magnet.common.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import im.mixbox.magnet.util.MagnetApplicationContext

/**
 * Creates the notification channels the app posts to (Android 8.0 and later drop a notification
 * whose channel does not exist): "chat_message" (ChatNotificationHelper) and "media"
 * (MediaNotificationHelper). The download service's "file_download" channel is made by
 * FileDownloader from FileDownloadHelper's config.
 */
object NotificationChannelManager {

    fun init() {
        // NotificationChannel exists from API 26; older versions post without channels.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }
        val manager = MagnetApplicationContext.context
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating an id that already exists keeps the importance and settings the user chose, so
        // repeating this on every start leaves them in place.
        manager.createNotificationChannel(
                NotificationChannel("chat_message", "聊天消息", NotificationManager.IMPORTANCE_HIGH))
        manager.createNotificationChannel(
                NotificationChannel("media", "媒体播放", NotificationManager.IMPORTANCE_LOW))
    }
}
