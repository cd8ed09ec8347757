package im.mixbox.magnet.im.message

/**
 * A user as a notification names it (its operator or presenter): id and display name.
 */
data class User(val id: String, val name: String)
