/*
 * Binds the fixed title row of a tag's moment list from its layout alone. Binding sets nothing, so
 * every TagMomentTitleItemModel looks the same and the holder keeps no reference to its binding.
 */
package im.mixbox.magnet.ui.main.community.space

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemTagMomentTitleBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * The title row between the recommended moments and the moments of the tag.
 */
class TagMomentTitleViewBinder : ItemViewBinder<TagMomentTitleItemModel, TagMomentTitleViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemTagMomentTitleBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TagMomentTitleItemModel) {
    }

    class ViewHolder(binding: ItemTagMomentTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
