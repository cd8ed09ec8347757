/*
 * Callback that receives the clicked view together with its filter header item model.
 */
package im.mixbox.magnet.ui.userdetail

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, filterItemModel: FilterHeaderItemModel)
}
