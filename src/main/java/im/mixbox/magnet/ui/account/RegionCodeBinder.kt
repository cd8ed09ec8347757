/*
 * Draws the section headers in the region code list, reusing BankCatalogViewModel as the header
 * item type. Each header row is inflated once per holder and only its catalog text changes on
 * bind.
 */
package im.mixbox.magnet.ui.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemRegionCodeCatalogBinding
import im.mixbox.magnet.ui.myincome.BankCatalogViewModel
import me.drakeet.multitype.ItemViewBinder

/**
 * The section header of the region code list: the common section or a first letter.
 */
class RegionCodeBinder : ItemViewBinder<BankCatalogViewModel, RegionCodeBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemRegionCodeCatalogBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: BankCatalogViewModel) {
        // The header shows the item's catalog string as it is; no formatting is added.
        holder.binding.catalog.text = item.catalog
    }

    class ViewHolder(val binding: ItemRegionCodeCatalogBinding) : RecyclerView.ViewHolder(binding.root)
}
