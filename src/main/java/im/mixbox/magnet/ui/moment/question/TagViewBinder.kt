/*
 * Binds TagModel items into chip views for a multitype list, setting each chip's text and tap
 * handling.
 */
package im.mixbox.magnet.ui.moment.question

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemTagBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * Shows a TagModel as a chip.
 */
class TagViewBinder : ItemViewBinder<TagModel, TagViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemTagBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TagModel) {
        holder.binding.tagText.text = item.name
        holder.itemView.setOnClickListener(item.onClickListener)
        // setOnClickListener makes a view clickable even when the listener is null, so
        // clickability is set again from the listener. A recycled chip therefore loses the tap of
        // its previous item.
        holder.itemView.isClickable = item.onClickListener != null
    }

    class ViewHolder(val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root)
}
