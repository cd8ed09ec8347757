/*
 * Carries a row's label, whether it is the current choice, and its click action. Binder draws the
 * label in the primary colour when selected and in white otherwise, and hands the tapped view to
 * onClick.
 */
package im.mixbox.magnet.ui.course

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import me.drakeet.multitype.ItemViewBinder

/**
 * One row of the video "more" menu (a play speed); the selected row is drawn in the primary colour.
 */
class VideoMoreItemModel(val text: String, val isSelected: Boolean, val onClick: (View) -> Unit) {

    class Binder : ItemViewBinder<VideoMoreItemModel, Binder.ViewHolder>() {

        class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            /**
             * The item_video_more layout must have a TextView as its root for this cast.
             */
            return ViewHolder(inflater.inflate(R.layout.item_video_more, parent, false) as TextView)
        }

        override fun onBindViewHolder(holder: ViewHolder, item: VideoMoreItemModel) {
            holder.textView.text = item.text
            holder.textView.setTextColor(ResourceHelper.getColor(
                    if (item.isSelected) R.color.primary else android.R.color.white))
            // The click is set again on each bind, so a recycled row always runs its current
            // item's action.
            holder.textView.setOnClickListener { item.onClick(it) }
        }
    }
}
