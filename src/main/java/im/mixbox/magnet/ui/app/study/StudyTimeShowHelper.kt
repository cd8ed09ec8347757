/*
 * Turns a minute count into a number string and a unit label, using minutes below one hour and
 * hours at or above it.
 */
package im.mixbox.magnet.ui.app.study

import java.math.RoundingMode
import java.text.DecimalFormat

object StudyTimeShowHelper {
    fun getTimeData(minutes: Int): TimeData {
        return if (minutes < 0) {
            TimeData("0", "分")
        } else if (minutes < 60) {
            TimeData(minutes.toString(), "分")
        } else {
            val mod = minutes % 60
            if (mod == 0) {
                TimeData((minutes / 60).toString(), "时")
            } else {
                // Partial hours are shown with one decimal. For example, 100 minutes gives 1.667,
                // shown as "1.7", while 61 minutes gives "1".
                val hours = minutes / 60 + mod / 60.0
                val format = DecimalFormat("#.#")
                format.roundingMode = RoundingMode.HALF_UP
                TimeData(format.format(hours), "时")
            }
        }
    }
}
