/*
 * Wraps a tip and exposes its daily sentence content, share URL, tip page URL and button flag.
 */
package im.mixbox.magnet.ui.community.study.center

import im.mixbox.magnet.data.model.study.Tip
import im.mixbox.magnet.util.DateTimeUtils

class TipItem(val title: String, val tip: Tip) {

    fun getContent(): String? {
        return tip.daily_golden_sentence?.content
    }

    fun getTime(): String {
        return DateTimeUtils.getFormatDateTime()
    }

    /**
     * Gives an empty string when either the sentence or its redirect URL is missing, and
     * todayTipUrl does the same for a missing tip URL.
     */
    fun shareUrl(): String {
        return tip.daily_golden_sentence?.daily_golden_word_redirect_url ?: ""
    }

    fun showTodayTip(): Boolean {
        return tip.has_today_tip_button
    }

    fun todayTipUrl(): String {
        return tip.h5_tip_url ?: ""
    }
}
