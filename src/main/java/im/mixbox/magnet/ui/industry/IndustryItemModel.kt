/*
 * Wraps one top-level Industry as a list row, with mutable expand and select flags that decide
 * which right-hand icon and child rows show.
 */
package im.mixbox.magnet.ui.industry

import androidx.annotation.DrawableRes
import im.mixbox.magnet.R

class IndustryItemModel(
        val industry: Industry,
        val onIndustrySelected: OnIndustrySelected,
        var expand: Boolean = false,
        var select: Boolean = false
) {
    val name: String
        get() = industry.name_cn

    /**
     * Expandable rows show a down or right arrow by expand state. Leaf rows show a check only when
     * selected, otherwise 0 for no icon.
     */
    @get:DrawableRes
    val rightIcon: Int
        get() = if (isSupportExpand()) {
            if (expand) {
                R.drawable.icon_azure_down_arrow
            } else {
                R.drawable.icon_azure_right_arrow
            }
        } else {
            if (select) R.drawable.icon_industry_selected else 0
        }

    val secondLevelData: List<IndustrySecondLevelItemModel>

    /**
     * Builds one child model per second-level entry, passing the shared callback; a null list
     * gives none.
     */
    init {
        secondLevelData = industry.second_level?.map {
            IndustrySecondLevelItemModel(industry, it, onIndustrySelected)
        } ?: emptyList()
    }

    fun showRightView(): Boolean {
        return if (isSupportExpand()) {
            true
        } else {
            select
        }
    }

    fun isSupportExpand() = !(industry.second_level.isNullOrEmpty())

    fun showSecondLevel(): Boolean {
        return expand
    }
}
