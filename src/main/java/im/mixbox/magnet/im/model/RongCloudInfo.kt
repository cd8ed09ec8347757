package im.mixbox.magnet.im.model

/**
 * The IM connect token the API hands the logged-in user.
 */
data class RongCloudInfo(val token: String? = null)
