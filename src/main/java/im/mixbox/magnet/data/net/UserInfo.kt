package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.user.Address
import java.util.Date

/**
 * A user as other users see them (v4 users/{id}/info), also used for contacts.
 */
class UserInfo(
        val id: String,
        val nickname: String?,
        val avatar: String? = null,
        val gender: String? = null,
        val self_intro: String? = null,
        val address: Address? = null,
        val created_at: Date? = null
)
