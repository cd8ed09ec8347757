/*
 * Updates a locally held Event in place after the current user applies for it or cancels. It
 * adjusts the joined flag, member count and preview member ids.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.ListUtils

object EventUpdateHelper {

    fun updateEventAfterApply(event: Event) {
        event.has_joined = true
        event.members_count++
        if (event.preview_member_ids != null && event.preview_member_ids.size < 5) {
            event.preview_member_ids.add(UserHelper.getUserId())
        }
    }

    fun updateEventAfterCancelApply(event: Event) {
        event.has_joined = false
        event.members_count--
        if (ListUtils.isNotEmpty(event.preview_member_ids)) {
            for (memberId in event.preview_member_ids) {
                if (memberId == UserHelper.getUserId()) {
                    // Returning right after remove ends the loop, so only the first matching id is
                    // removed and the loop never continues over the changed list.
                    event.preview_member_ids.remove(memberId)
                    return
                }
            }
        }
    }

}
