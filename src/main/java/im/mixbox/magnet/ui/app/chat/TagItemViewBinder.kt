package im.mixbox.magnet.ui.app.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.TagSelectStateUpdateEvent
import me.drakeet.multitype.ItemViewBinder

/**
 * A tag row; a tap runs the tag's action and makes it the selected tag.
 */
class TagItemViewBinder : ItemViewBinder<TagItemModel, TagItemViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_tag, parent, false) as TextView)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TagItemModel) {
        holder.textView.text = item.tag
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes ?: 0, 0, 0, 0)
        holder.textView.isSelected = item.isSelected
        holder.textView.setOnClickListener {
            item.listener.onClick(it)
            BusProvider.getInstance().post(TagSelectStateUpdateEvent(holder.adapterPosition))
        }
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)
}
