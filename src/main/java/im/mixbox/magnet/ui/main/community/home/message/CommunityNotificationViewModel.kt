/*
 * Adapts a Notification for display: every property is computed on read, so it always reflects the
 * wrapped notification.
 */
package im.mixbox.magnet.ui.main.community.home.message

import im.mixbox.magnet.data.model.Notification
import im.mixbox.magnet.util.DateTimeUtils

/**
 * A notice of a community to its members, with an optional button to its page.
 */
class CommunityNotificationViewModel(val notification: Notification) {
    /**
     * Null when the notification has no sender.
     */
    val senderName: String? get() = notification.sender?.nickname
    val senderAvatar: String? get() = notification.sender?.avatar_url
    val content: String? get() = notification.content
    /**
     * created_at is formatted anew on each read.
     */
    val time: String get() = DateTimeUtils.timestampFormatFullTime(notification.created_at)
    /**
     * The button needs both a title and a redirect URL; either one empty or null hides it.
     */
    val isShowAction: Boolean get() = !notification.button_title.isNullOrEmpty() && !notification.button_redirect_url.isNullOrEmpty()
}
