/*
 * Holds the day's sentence and its redirect in the nested class; has_today_tip_button is the only
 * field that cannot be null.
 */
package im.mixbox.magnet.data.model.study

/**
 * The daily tip card of the study center.
 */
class Tip(
        val daily_golden_sentence: DailyGoldenSentence?,
        val has_today_tip_button: Boolean,
        val h5_tip_url: String?
) {
    class DailyGoldenSentence(
            val content: String?,
            val daily_golden_word_redirect_url: String?
    )
}
