/*
 * Configures the FileDownloader library so that its download service runs in the foreground with a
 * fixed notification on the "file_download" channel. init builds that notification from the given
 * context, wraps it in a ForegroundServiceConfig with the channel id and name, and commits the
 * config to the library.
 */
package im.mixbox.magnet.common;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.liulishuo.filedownloader.services.ForegroundServiceConfig;
import com.liulishuo.filedownloader.FileDownloader;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class FileDownloadHelper {
    public static void init(Context context) {
        Notification notification = new NotificationCompat.Builder(context, "file_download")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(ResourceHelper.getString(R.string.app_name))
                .setContentText("正在运行")
                .build();
        // Foreground notification and its channel for the download service
        ForegroundServiceConfig config = new ForegroundServiceConfig.Builder()
                .notification(notification)
                .notificationChannelId("file_download")
                .notificationChannelName("下载")
                .needRecreateChannelId(true)
                .build();

        // Setup uses the app-wide application object, not the context argument, which only feeds
        // the notification builder.
        FileDownloader.setupOnApplicationOnCreate(MagnetApplicationContext.application)
                .foregroundServiceConfig(config)
                .commit();
    }
}
