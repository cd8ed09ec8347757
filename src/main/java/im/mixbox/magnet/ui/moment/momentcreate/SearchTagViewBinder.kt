/*
 * Draws each search result as its name between tag flags and hands a tap to the callback stored in
 * the item, so the binder needs no listener of its own.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemSearchMomentTagBinding
import im.mixbox.magnet.util.MomentTagUtil
import me.drakeet.multitype.ItemViewBinder

/**
 * A found tag as "#name#"; a tap picks it.
 */
class SearchTagViewBinder : ItemViewBinder<SearchTagModel, SearchTagViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemSearchMomentTagBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: SearchTagModel) {
        holder.binding.searchText.text = MomentTagUtil.TAG_FLAG + item.name + MomentTagUtil.TAG_FLAG
        // The plain name is passed, without the flags shown on screen.
        holder.itemView.setOnClickListener { item.onClick(item.name) }
    }

    class ViewHolder(val binding: ItemSearchMomentTagBinding) : RecyclerView.ViewHolder(binding.root)
}
