/*
 * Builds the styled prompt that invites community members to buy a lecture, and decides whether to
 * show it. A discount is worked out only for lectures that are not platform lectures and are
 * global. The price line is added only when that discount is above zero, and a suffix in the light
 * clickable colour is always added after it.
 */
package im.mixbox.magnet.ui.lecture

import android.text.style.ForegroundColorSpan

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.util.MoneyUtil

import com.binaryfork.spanny.Spanny

object LectureMemberBuyPromptHelper {

    /**
     * Discount is guest_amount minus group_member_amount. For example, 1000 and 800 give 200.
     * Platform lectures and non-global lectures give 0.
     */
    private fun getDiscount(lecture: Lecture): Int {
        return if (lecture.isPlatform()) 0 else if (!lecture.isGlobal()) 0 else lecture.guest_amount - lecture.group_member_amount
    }

    fun getMemberBuyPromptText(lecture: Lecture): CharSequence {
        // Starts from the base prompt, adds the optional price line and the coloured suffix, and
        // returns the builder from let.
        return Spanny(ResourceHelper.getString(R.string.member_buy_lecture_discount_prompt)).let { builder ->
            if (getDiscount(lecture) > 0) {
                builder.append(
                    ResourceHelper.getString(
                        R.string.member_buy_lecture_discount_price_prompt,
                        MoneyUtil.getShowContentWithSign(getDiscount(lecture))
                    )
                )
            }
            builder.append(
                ResourceHelper.getString(R.string.member_buy_lecture_discount_prompt_suffix),
                ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable_light))
            )
            builder
        }
    }

    // not platform, no join condition, not sold out, community member without purchase needed, not granted
    fun isShowMemberBuyPrompt(lecture: Lecture): Boolean {
        // The prompt shows only when all six conditions hold at once.
        return (!lecture.isPlatform()
                && lecture.join_condition == null
                && !lecture.isSoldOut()
                && !lecture.communityMemberNeedBuy()
                && lecture.validCommunityMember()
                && !lecture.has_granted)
    }
}
