/*
 * Wraps an ExternalArticle to expose its source name, title, link and a relative publish-time
 * label; ImageItemModel and TextItemModel extend it.
 */
package im.mixbox.magnet.ui.community.article

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.ExternalArticle
import org.joda.time.DateTime
import org.joda.time.Duration

open class BaseItemModel(
        val article: ExternalArticle
) {
    fun getSource(): String {
        return article.weixin_name
    }

    fun getTitle(): String {
        return article.title
    }

    fun getUpdateTime(): String {
        val publishTime = DateTime(article.public_time)
        val now = DateTime.now()
        val duration = Duration(publishTime, now)
        // The first matching case wins: 90 minutes gives standardHours 1, so the hours label with
        // 1; 50 hours gives the days label with 2; 30 days or more becomes a month-day date, with
        // the year only if it differs from now.
        return when {
            duration.standardHours < 1 -> ResourceHelper.getString(R.string.update_minutes, duration.standardMinutes)
            duration.standardHours < 24 -> ResourceHelper.getString(R.string.update_hours, duration.standardHours)
            duration.standardDays < 30 -> ResourceHelper.getString(R.string.update_days, duration.standardDays)
            else -> if (publishTime.year == now.year) {
                publishTime.toString("M月d日")
            } else {
                publishTime.toString("yyyy年M月d日")
            }
        }
    }

    fun getUrl(): String {
        return article.source_url
    }
}
