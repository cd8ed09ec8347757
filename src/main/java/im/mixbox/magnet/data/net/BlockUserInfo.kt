package im.mixbox.magnet.data.net

import java.util.Date

/**
 * A user the current user blocked.
 */
class BlockUserInfo(
        val id: String,
        val nickname: String?,
        val avatar: String?,
        val created_at: Date?
)
