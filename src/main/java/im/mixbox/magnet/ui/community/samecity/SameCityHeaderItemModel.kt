/*
 * Computes the header's texts once, from the range and the optional config.
 */
package im.mixbox.magnet.ui.community.samecity

import im.mixbox.magnet.data.model.Community

/**
 * Header of the same-city page: the range the moments are taken from and the community's
 * optional same-city link.
 */
class SameCityHeaderItemModel(val cityRange: Community.SameCityRange, config: Community.SameCityConfig?) {
    val isShowSameCityContact = config != null && !config.redirect_url.isNullOrEmpty()
    val sameCityConfigTitle: String? = config?.title
    val sameCityUrl: String? = config?.redirect_url
    /**
     * Missing parts are skipped: a range with only a country and a city reads as those two joined
     * by " · ".
     */
    val sameCityRagePrompt: String = listOfNotNull(cityRange.country, cityRange.province, cityRange.city).joinToString(" · ")
}
