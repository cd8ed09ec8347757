/*
 * Looks up each view of the item once, when the holder is made. The properties are non-null, so a
 * layout without one of these ids fails at construction rather than at bind time.
 */
package im.mixbox.magnet.ui.course

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R

/**
 * The views of one course item (item_course).
 */
class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val icon: ImageView = itemView.findViewById(R.id.course_icon)
    val name: TextView = itemView.findViewById(R.id.course_name)
    val desc: TextView = itemView.findViewById(R.id.course_desc)
    val price: TextView = itemView.findViewById(R.id.course_price)
    val contentCount: TextView = itemView.findViewById(R.id.content_count)
    val communityName: TextView = itemView.findViewById(R.id.community_name)
}
