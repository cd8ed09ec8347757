/*
 * Wraps a moment list, with a top-space flag, for the recommend moment container.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.model.moment.Moment

data class RecommendMomentContainerModel @JvmOverloads constructor(val momentList: List<Moment>,
                                    val isShowTopSpace: Boolean = false) {

    /**
     * Builds a new list on each call, one RecommendMomentItemModel per moment, in order.
     */
    fun getData(): List<RecommendMomentItemModel> {
        return momentList.map { RecommendMomentItemModel(it) }
    }
}
