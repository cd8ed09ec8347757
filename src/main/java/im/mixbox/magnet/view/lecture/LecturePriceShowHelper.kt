/*
 * Picks the one-line prompt for a lecture list item: either its price with a currency sign or its
 * attendee count. getShowPrompt decides which one to use from the list type, the grant flag and,
 * for community lists, whether membership has expired.
 */
package im.mixbox.magnet.view.lecture

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.util.MoneyUtil
import com.binaryfork.spanny.Spanny

object LecturePriceShowHelper {
    private fun getPricePrompt(lecture: Lecture): String {
        return if (lecture.entry_fee > 0) {
            MoneyUtil.getShowContentWithSign(lecture.entry_fee)
        } else {
            getSeeCount(lecture)
        }
    }

    private fun getSeeCount(lecture: Lecture): String {
        return Spanny(ResourceHelper.getString(R.string.lecture_attend_person_count, lecture.attendees_count)).toString()
    }

    /**
     * A MY list, or a lecture the user has already been granted, shows the count no matter the
     * price. Example: APP type, not granted, entry_fee 0, so getPricePrompt falls back to the
     * count.
     */
    fun getShowPrompt(lecture: Lecture, showType: LectureItemShowType, communityMemberIsExpired: Boolean? = null): String {
        if (showType === LectureItemShowType.MY) {
            return getSeeCount(lecture)
        }
        if (lecture.has_granted) {
            return getSeeCount(lecture)
        }
        return when (showType) {
            LectureItemShowType.APP -> {
                getPricePrompt(lecture)
            }
            LectureItemShowType.COMMUNITY -> {
                // A null value counts as not expired, so the count is shown.
                if (communityMemberIsExpired == true) {
                    getPricePrompt(lecture)
                } else {
                    getSeeCount(lecture)
                }
            }
            else -> {
                getSeeCount(lecture)
            }
        }
    }
}
