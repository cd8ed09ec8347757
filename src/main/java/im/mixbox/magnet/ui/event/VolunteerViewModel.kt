/*
 * Wraps an event Member and exposes its nickname as name and its user_id as userId, for showing a
 * volunteer.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.data.model.event.Member

data class VolunteerViewModel(
    private val member: Member
) {
    val name: String
        get() {
            return member.nickname
        }

    val userId: String
        get() {
            return member.user_id
        }
}
