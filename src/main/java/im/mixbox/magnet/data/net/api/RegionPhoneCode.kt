package im.mixbox.magnet.data.net.api

/**
 * Phone region codes: the common ones first, then all others.
 */
class RegionPhoneCode(
        val commons: List<PhoneCode>?,
        val others: List<PhoneCode>?
)
