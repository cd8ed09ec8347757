/*
 * Chooses the price a user pays for an event and builds the apply-button label from it.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.util.CheckExpiredUtil
import im.mixbox.magnet.util.MoneyUtil
import com.binaryfork.spanny.Spanny

object EventPriceHelper {
    /**
     * The member price applies only if the user has joined the event's community and
     * CheckExpiredUtil accepts them as valid there. Anyone else pays the guest price.
     */
    fun getEventPrice(event: Event): Int {
        return if (
                event.hasJoinedCommunity
                && CheckExpiredUtil.isValidUser(event.community.id)
                ) {
            event.group_member_amount
        } else {
            event.guest_amount
        }
    }

    fun getApplyPricePrompt(event: Event): String {
        val builder = Spanny(ResourceHelper.getString(R.string.event_apply_now))
        val eventPrice = getEventPrice(event)
        // A zero price adds no amount, so the label is just the apply text without parentheses.
        if (eventPrice != 0) {
            builder.append("(" + MoneyUtil.getWithdrawalMoneyCount(eventPrice) + ")")
        }
        return builder.toString()
    }
}
