/*
 * Row model for a second-level industry that keeps its parent industry and a mutable selection
 * flag.
 */
package im.mixbox.magnet.ui.industry

class IndustrySecondLevelItemModel constructor(
        val topIndustry: Industry,
        val industry: Industry,
        val onIndustrySelected: OnIndustrySelected,
        var select: Boolean = false
) {
    fun getName() = industry.name_cn

    fun showSelect(): Boolean {
        return select
    }
}
