package im.mixbox.magnet.data.net.api

/**
 * A region and its phone code, e.g. 中国 / China / "86".
 */
class PhoneCode(
        val name_cn: String,
        val name_en: String?,
        val code: String
)
