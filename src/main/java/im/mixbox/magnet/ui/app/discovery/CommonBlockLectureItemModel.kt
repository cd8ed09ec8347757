/*
 * Derives the view count, speaker, price and start time texts for a lecture item, reading
 * content.lecture through safe calls in every getter.
 */
package im.mixbox.magnet.ui.app.discovery

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Block
import im.mixbox.magnet.util.DateTimeUtils
import im.mixbox.magnet.util.MoneyUtil

class CommonBlockLectureItemModel(content: Block.Content, mtaValue: String? = null) : CommonBlockBaseItemModel(content, mtaValue) {

    val seeCount
        get() = ResourceHelper.getString(R.string.see_count_prompt, content.lecture?.view_count ?: 0)

    val speaker
        get() = ResourceHelper.getString(R.string.lecture_list_speaker_name, content.lecture?.presenter?.nickname)

    val price: String
        get() {
            val lecture = content.lecture
            // Granted access shows the bought prompt before the fee is considered. Otherwise a fee
            // of 0 or less, or a missing lecture, shows free.
            if (lecture != null && lecture.has_granted) {
                return ResourceHelper.getString(R.string.block_content_bought_prompt)
            }
            val price = lecture?.entry_fee ?: 0
            return if (price <= 0) {
                ResourceHelper.getString(R.string.free)
            } else {
                MoneyUtil.getShowContentWithSign(price)
            }
        }

    val time
        get() = DateTimeUtils.getLectureTime(content.lecture?.start_time)
}
