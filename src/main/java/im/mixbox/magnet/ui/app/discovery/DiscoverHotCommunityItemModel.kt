/*
 * Turns a SimpleCommunityInfo into display values for a hot-community list item, passing text
 * fields through and building styled day and member counts. The Spanny getters are recomputed on
 * each read, so the day count follows the current date.
 */
package im.mixbox.magnet.ui.app.discovery

import android.text.style.ForegroundColorSpan
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.SimpleCommunityInfo
import java.text.NumberFormat
import java.util.Locale
import com.binaryfork.spanny.Spanny
import org.joda.time.Days
import org.joda.time.LocalDate

class DiscoverHotCommunityItemModel @JvmOverloads constructor(val communityInfo: SimpleCommunityInfo, val showInVertical: Boolean = true) {

    /**
     * Groups digits in the Chinese locale, e.g. 12345 becomes "12,345".
     */
    private fun getFormatNumber(number: Int) = NumberFormat.getInstance(Locale.CHINESE).format(number)

    val coverUrl: String
        get() = communityInfo.icon

    val name: String
        get() = communityInfo.name

    val simpleDesc: String?
        get() = communityInfo.simple_desc

    val daysPrompt: Spanny
        get() {
            // Counts whole days from the creation date to today; e.g. a community created
            // yesterday gives 1.
            val daysNum = Days.daysBetween(LocalDate(communityInfo.created_at), LocalDate.now()).days
            val numSpanny = Spanny()
            numSpanny.append(getFormatNumber(daysNum), ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange))).append("天")
            return numSpanny
        }

    val peopleCountPrompt: Spanny
        get() = Spanny().append(getFormatNumber(communityInfo.users_counter), ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange))).append("人")

    val desc: String
        get() = communityInfo.info
}
