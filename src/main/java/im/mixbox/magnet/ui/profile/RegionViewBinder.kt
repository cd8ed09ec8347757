/*
 * Binds RegionItemModel rows through view binding and reports taps to a Callback owned by the
 * screen. The binder itself never changes screens and never posts an address.
 */
package im.mixbox.magnet.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemRegionBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A region row: its name, a mark when it is the region chosen before, and an arrow when it has a
 * lower level; a tap opens the lower level or picks the region.
 */
class RegionViewBinder(private val callback: Callback) :
    ItemViewBinder<RegionItemModel, RegionViewBinder.ViewHolder>() {

    /**
     * Both methods receive the tapped region's id; the receiver decides which level that id is
     * looked up in.
     */
    interface Callback {
        fun onSelectCurrentRegion(currentLevelId: String)
        fun onStartLowerLevel(currentLevelId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRegionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RegionItemModel) {
        holder.binding.region.text = item.region.cname
        holder.binding.selected.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        holder.binding.arrow.visibility = if (item.hasLowerLevel) View.VISIBLE else View.GONE
        // The listener is set again on every bind, so a recycled row never keeps the previous
        // item. hasLowerLevel alone decides which callback gets the id: for example, a state with
        // cities goes to onStartLowerLevel and never to onSelectCurrentRegion.
        holder.itemView.setOnClickListener {
            if (item.hasLowerLevel) {
                callback.onStartLowerLevel(item.region.id)
            } else {
                callback.onSelectCurrentRegion(item.region.id)
            }
        }
    }

    class ViewHolder(val binding: ItemRegionBinding) : RecyclerView.ViewHolder(binding.root)
}
