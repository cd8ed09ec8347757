/*
 * Shows and removes one ongoing "media playing" notification under a fixed id, for either a
 * lecture or a video, and tracks whether it is up. Both notify overloads build the same
 * high-priority, non-dismissable notification on the "media" channel; only the lecture version
 * opens a screen when tapped. The video overload checks isShowing to avoid reposting, and cancel
 * resets it.
 */
package im.mixbox.magnet.common;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.ui.course.VideoViewData;
import im.mixbox.magnet.ui.lecture.LectureBaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;

public enum MediaNotificationHelper {
  INSTANCE;

  private final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(MagnetApplicationContext.context);
  private static final int PENDING_INTENT_REQUEST_CODE = 1;
  /**
   * Reflects only calls made through this enum, not the notification's actual state in the system.
   */
  private boolean isShowing;

  public void cancel() {
    notificationManager.cancel(R.id.notification_media);
    isShowing = false;
  }

  public boolean isShowing() {
    return isShowing;
  }

  /**
   * Always posts, replacing whatever is shown because the id is the same. CLEAR_TOP with
   * SINGLE_TOP brings an existing lecture screen forward instead of stacking a new one, and
   * FLAG_UPDATE_CURRENT with the fixed request code makes the one pending intent carry the latest
   * lecture's extras.
   */
  public void notify(RealmLecture realmLecture) {
    Intent intent = LectureBaseActivity.starter(realmLecture);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    PendingIntent pendingIntent = PendingIntent.getActivity(MagnetApplicationContext.context, PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    Notification notification = new NotificationCompat.Builder(MagnetApplicationContext.context, "media")
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setColor(ResourceHelper.getColor(R.color.primary))
      .setSmallIcon(R.drawable.mipush_small_notification)
      .setContentTitle(realmLecture.getTitle())
      .setOngoing(true)
      .setAutoCancel(false)
      .setContentIntent(pendingIntent)
      .setContentText(MagnetApplicationContext.context.getString(R.string.media_is_playing))
      .build();
    notificationManager.notify(R.id.notification_media, notification);
    isShowing = true;
  }

  public void notify(VideoViewData data) {
    // Returns early while any media notification is up, including a lecture one, so a lecture's
    // content and tap target are kept.
    if (isShowing) {
      return;
    }
    // No content intent is set, so tapping this notification opens nothing.
    Notification notification = new NotificationCompat.Builder(MagnetApplicationContext.context, "media")
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setColor(ResourceHelper.getColor(R.color.primary))
      .setSmallIcon(R.drawable.mipush_small_notification)
      .setContentTitle(data.getTitle())
      .setOngoing(true)
      .setAutoCancel(false)
      .setContentText(MagnetApplicationContext.context.getString(R.string.media_is_playing))
      .build();
    notificationManager.notify(R.id.notification_media, notification);
    isShowing = true;
  }
}
