package im.mixbox.magnet.data.net.api

/**
 * A member of a community looked up by integer id.
 */
class UserData(
        val user_id: String,
        val integer_id: Int,
        val nickname: String?,
        val avatar: String?
)
