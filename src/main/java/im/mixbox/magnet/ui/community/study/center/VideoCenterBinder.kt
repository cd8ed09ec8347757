/*
 * Renders one study-center video card from a VideoCenterItem. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder looks up each child by id, then fills in text and the cover image
 * and sets click handlers. The "all videos" and cover clicks open the item's URLs through
 * LinkHelper, and the cover click also records the click in VideoCenterHelper first. A
 * visitor-only placeholder is shown when the item asks for it, and tapping it calls onShow on the
 * hosting context if that context implements OnShowMemberDialog.
 */
package im.mixbox.magnet.ui.community.study.center

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.data.pref.VideoCenterHelper
import im.mixbox.magnet.ui.community.OnShowMemberDialog

import me.drakeet.multitype.ItemViewBinder

class VideoCenterBinder : ItemViewBinder<VideoCenterItem, VideoCenterBinder.Holder>() {
    override fun onBindViewHolder(holder: Holder, item: VideoCenterItem) {

        holder.itemView.findViewById<TextView>(R.id.title).text = item.title

        // Placeholder resource 0 with a rounded-corner transformation of 4.
        GlideHelper.loadImage(holder.itemView.findViewById<ImageView>(R.id.videoCover), item.coverUrl(),
                0, RectRoundTransformation(4))

        holder.itemView.findViewById<TextView>(R.id.videoCourseTitle).text = item.videoCourseTitle()
        holder.itemView.findViewById<TextView>(R.id.duration).text = item.duration

        // Icon, label and listener all come from the item; the first two follow
        // VideoCenterHelper.currentType at bind time.
        holder.itemView.findViewById<ImageView>(R.id.randomIcon).setImageResource(item.randomRes)
        holder.itemView.findViewById<TextView>(R.id.random).text = item.randomTitle
        holder.itemView.findViewById<TextView>(R.id.random).setOnClickListener(item.randomClick)
        holder.itemView.findViewById<TextView>(R.id.allVideo).setOnClickListener {
            // With a null URL, the tap does nothing.
            item.allVideoUrl()?.let { url ->
                LinkHelper.startLink(it.context, url)
            }
        }
        holder.itemView.findViewById<ImageView>(R.id.videoCover).setOnClickListener {
            // A null show_url skips both the recorded click and navigation.
            item.videoUrl()?.let { url ->
                //记录videoCenter头部card的点击状态
                VideoCenterHelper.setClickedRecommend()
                LinkHelper.startLink(it.context, url)
            }
        }
        holder.itemView.findViewById<View>(R.id.visitorClickPlaceholder).apply {
            // GONE when not a visitor, so it neither shows nor takes space.
            visibility = if (item.showInVisitor) View.VISIBLE else View.GONE
        }
        holder.itemView.findViewById<View>(R.id.visitorClickPlaceholder).setOnClickListener {
            // The type check guards the cast; any other context ignores the tap.
            if (holder.itemView.context is OnShowMemberDialog) {
                (holder.itemView.context as OnShowMemberDialog).onShow()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): Holder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val itemView = inflater.inflate(R.layout.item_study_center_video_center, parent, false)
        return Holder(itemView)
    }

    /**
     * Keeps no view references, so every bind repeats findViewById.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
