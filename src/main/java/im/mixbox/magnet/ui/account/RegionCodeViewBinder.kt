/*
 * Draws one selectable region row in the region code list and passes taps back through the item's
 * own callback. Nothing is kept in the binder, so rows can be recycled freely.
 */
package im.mixbox.magnet.ui.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemRegionCodeBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A region row: name and its phone code, e.g. "中国 +86".
 */
class RegionCodeViewBinder : ItemViewBinder<RegionCodeItemModel, RegionCodeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRegionCodeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RegionCodeItemModel) {
        // The label is name_cn, then a space and a plus sign, then the code.
        holder.binding.bankName.text = item.phoneCode.name_cn + " +" + item.phoneCode.code
        // The listener is set again on every bind, so a recycled row reports the region it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener { item.onClick(item.phoneCode) }
    }

    class ViewHolder(val binding: ItemRegionCodeBinding) : RecyclerView.ViewHolder(binding.root)
}
