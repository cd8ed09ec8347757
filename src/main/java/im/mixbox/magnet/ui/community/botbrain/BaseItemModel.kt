/*
 * Wraps a BotBrainArticleResponse.Article to expose its source name, link and relative
 * publish-time label, plus a title whose search-key matches are coloured when searchKey is given.
 */
package im.mixbox.magnet.ui.community.botbrain

import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.BotBrainArticleResponse
import com.binaryfork.spanny.Spanny
import org.joda.time.DateTime
import org.joda.time.Duration

open class BaseItemModel(
        val article: BotBrainArticleResponse.Article,
        val searchKey: String? = null
) {
    fun getSource(): String {
        return article.source_name
    }

    /**
     * Returns the raw title when searchKey is null or empty; otherwise a Spanny copy with a
     * ForegroundColorSpan, made by the lambda, on text that findAndSpan matches.
     */
    fun getTitle(): CharSequence {
        if (TextUtils.isEmpty(searchKey)) {
            return article.title
        }
        // Highlight occurrences of the search key in the title
        val builder = Spanny(article.title)
        builder.findAndSpan(searchKey) {
            ForegroundColorSpan(ResourceHelper.getColor(R.color.orangish))
        }
        return builder
    }

    fun getUpdateTime(): String {
        val publishTime = DateTime(article.pub_time)
        val now = DateTime.now()
        val duration = Duration(publishTime, now)
        // Same cases as the article model: under an hour shows minutes, under a day hours, under
        // 30 days days, otherwise a date with the year only when it is not this year.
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
        return article.view_url
    }
}
