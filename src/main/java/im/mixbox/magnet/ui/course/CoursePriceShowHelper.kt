/*
 * Builds the short price or status label for a course item from the list's show type and the
 * course's granted, joined and fee fields, with each mode following its own rule.
 */
package im.mixbox.magnet.ui.course

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.course.Course
import im.mixbox.magnet.util.MoneyUtil

object CoursePriceShowHelper {

    /**
     * A fee of 0 or below gives the free text. For example, an entry_fee of 0 shows free, while
     * 500 is formatted with a sign by MoneyUtil.
     */
    private fun getPricePrompt(price: Int): String {
        return if (price <= 0) {
            ResourceHelper.getString(R.string.free)
        } else MoneyUtil.getShowContentWithSign(price)
    }

    fun getShowPrompt(
        course: Course,
        showType: CourseItemShowType,
        communityMemberIsExpired: Boolean? = null
    ): String {
        // MY lists never show a label, even for granted courses.
        if (showType == CourseItemShowType.MY) {
            return ""
        }
        // In every other mode, a granted course shows the bought prompt before the mode-specific
        // rules run.
        if (course.has_granted) {
            return ResourceHelper.getString(R.string.block_content_bought_prompt)
        }
        return when (showType) {
            CourseItemShowType.APP -> {
                getPricePrompt(course.entry_fee)
            }
            CourseItemShowType.COMMUNITY -> {
                // Only an explicit true shows the fee, so an expired member sees the price even
                // when has_joined is set. Null or false falls through to the joined check.
                if (communityMemberIsExpired == true) {
                    getPricePrompt(course.entry_fee)
                } else {
                    if (course.has_joined) {
                        ResourceHelper.getString(R.string.block_content_bought_prompt)
                    } else {
                        ResourceHelper.getString(R.string.join_study)
                    }
                }
            }
            else -> ""
        }
    }
}
