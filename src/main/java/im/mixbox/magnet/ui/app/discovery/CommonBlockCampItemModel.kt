/*
 * Builds the day prompt and price text for a camp or book club item. Both read the same fields
 * from content.camp or content.book_club, whichever matches content.type. Each getter recomputes
 * on every access and falls back to defaults when the nested object is missing.
 */
package im.mixbox.magnet.ui.app.discovery

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Block
import im.mixbox.magnet.util.MoneyUtil
import org.joda.time.LocalDateTime

class CommonBlockCampItemModel(content: Block.Content) : CommonBlockBaseItemModel(content) {


    /**
     * If content.type matches neither branch, day stays 0 and startTime stays empty, so the prompt
     * is formatted with 0 and "". Start dates are rendered as yyyy/MM/dd.
     */
    val dayPrompt: String
        get() {
            var startTime = ""
            var day: Int? = 0

            when (content.type) {
                Block.TYPE_CAMP -> {
                    // A null camp leaves the start time empty; day then becomes null and is
                    // passed to the format as is.
                    startTime = content.camp?.start_time?.let { LocalDateTime.fromDateFields(it).toString("yyyy/MM/dd") } ?: ""
                    day = content.camp?.continuous_days
                }
                Block.TYEP_BOOK_CLUB -> {
                    startTime = content.book_club?.start_time?.let { LocalDateTime.fromDateFields(it).toString("yyyy/MM/dd") } ?: ""
                    day = content.book_club?.continuous_days
                }
            }

            return ResourceHelper.getString(R.string.discover_camp_day_prompt, day, startTime)
        }

    val price: String
        get() {
            var price = 0
            when (content.type) {
                Block.TYPE_CAMP -> {
                    price = content.camp?.entry_fee ?: 0
                }
                Block.TYEP_BOOK_CLUB -> {
                    price = content.book_club?.entry_fee ?: 0
                }
            }

            // Zero, negative and missing fees all show the free label. For example, a null
            // book_club gives price 0 and therefore the free text.
            return if (price <= 0) {
                ResourceHelper.getString(R.string.free)
            } else {
                MoneyUtil.getShowContentWithSign(price)
            }
        }
}
