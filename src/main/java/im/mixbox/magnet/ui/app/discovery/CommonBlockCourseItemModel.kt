/*
 * Derives the progress, view count and price texts for a course item from content.course,
 * returning fallbacks when the course is absent.
 */
package im.mixbox.magnet.ui.app.discovery

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.Block
import im.mixbox.magnet.util.MoneyUtil
import com.binaryfork.spanny.Spanny

class CommonBlockCourseItemModel(content: Block.Content, mtaValue: String? = null) : CommonBlockBaseItemModel(content, mtaValue) {

    val contentCountPrompt: CharSequence
        get() {
            val course = content.course ?: return ""
            // When all contents are published, only the total is shown. Otherwise, 3 of 10 becomes
            // the update text for 3, then "/", then the total text for 10, joined in a Spanny.
            return if (course.contents_count == course.total_contents_count) {
                ResourceHelper.getString(R.string.course_total_count, course.total_contents_count)
            } else {
                Spanny(ResourceHelper.getString(R.string.course_update_count, course.contents_count)).append("/")
                        .append(ResourceHelper.getString(R.string.course_total_count, course.total_contents_count))
            }
        }

    val seeCount: String
        get() = ResourceHelper.getString(R.string.see_count_prompt, content.course?.view_count ?: 0)

    val price: String
        get() {
            val course = content.course
            // A granted course shows the bought prompt before any fee is checked, so even a paid
            // course reads as bought. A null course falls through to price 0, which shows free.
            if (course != null && course.has_granted) {
                return ResourceHelper.getString(R.string.block_content_bought_prompt)
            }
            val price = course?.entry_fee ?: 0
            return if (price <= 0) {
                ResourceHelper.getString(R.string.free)
            } else {
                MoneyUtil.getShowContentWithSign(price)
            }
        }
}
