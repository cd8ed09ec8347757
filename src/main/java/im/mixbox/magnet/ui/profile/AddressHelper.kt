/*
 * Turns an Address into the display line used by the profile screens, and tells which provinces
 * are municipalities so the city picker shows districts for them.
 */
package im.mixbox.magnet.ui.profile

import im.mixbox.magnet.data.model.user.Address

object AddressHelper {

    private const val CHINA = "中国"
    private val MUNICIPALITIES = listOf("北京", "上海", "天津", "重庆")

    /**
     * Whether the province is one of the cities governed directly (北京, 上海, 天津, 重庆), whose
     * "province" is the city itself.
     */
    fun isMunicipality(province: String?): Boolean {
        if (province.isNullOrEmpty()) return false
        // Accepts the bare name and the name with 市, so 北京 and 北京市 both match.
        return MUNICIPALITIES.any { province == it || province == it + "市" }
    }

    /**
     * The address as one line, e.g. "浙江 杭州" or "北京 朝阳区"; the country is shown when asked
     * or when it is not China. Empty for no address.
     */
    @JvmStatic
    @JvmOverloads
    fun getShowText(address: Address?, showCountry: Boolean = false): String {
        if (address == null) return ""
        val parts = mutableListOf<String?>()
        if (showCountry || (!address.country.isNullOrEmpty() && address.country != CHINA)) {
            parts.add(address.country)
        }
        parts.add(address.province)
        // Drops a city that repeats the province: province 北京, city 北京 and district 朝阳区 give "北京
        // 朝阳区".
        if (address.city != address.province) parts.add(address.city)
        parts.add(address.district)
        // Null and empty parts are skipped, so no double spaces appear; if every part is empty,
        // the result is empty.
        return parts.filter { !it.isNullOrEmpty() }.joinToString(" ")
    }
}
