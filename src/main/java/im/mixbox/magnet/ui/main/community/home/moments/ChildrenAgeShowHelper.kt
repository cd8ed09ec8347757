/*
 * Turns a birth date into a child's age string, in months or in years, from the Joda-Time period
 * between that date and the current clock time.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import java.util.Date
import org.joda.time.Period

object ChildrenAgeShowHelper {
    fun getShowAge(date: Date): String {
        val period = Period(date.time, System.currentTimeMillis())
        // Anything under one month still shows as one month, so a date 10 days ago gives 1, 5
        // months gives 5, and 1 year 3 months gives the year string with 1.
        return if (period.years < 1 && period.months < 1) {
            ResourceHelper.getString(R.string.child_age_month, 1)
        } else if (period.years < 1) {
            ResourceHelper.getString(R.string.child_age_month, period.months)
        } else {
            ResourceHelper.getString(R.string.child_age_year, period.years)
        }
    }
}
