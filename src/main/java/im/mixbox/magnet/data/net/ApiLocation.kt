package im.mixbox.magnet.data.net

/**
 * An address the server found for a longitude and latitude.
 */
class ApiLocation(
        val country: String?,
        val province: String?,
        val city: String?,
        val district: String?
)
