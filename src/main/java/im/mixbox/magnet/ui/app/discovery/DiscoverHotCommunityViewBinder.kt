/*
 * Binds DiscoverHotCommunityItemModel values to an item_discover_hot_community row in a multitype
 * RecyclerView list. onCreateViewHolder only inflates the layout. onBindViewHolder sizes the row,
 * loads the cover, fills five text views and sets a click handler that opens the community after a
 * login check.
 */
package im.mixbox.magnet.ui.app.discovery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.glide.RectRoundTransformation
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.common.image.Qiniu
import im.mixbox.magnet.ui.app.AppMainActivity
import im.mixbox.magnet.ui.app.LoginManager
import im.mixbox.magnet.util.PixelUtils
import me.drakeet.multitype.ItemViewBinder

class DiscoverHotCommunityViewBinder : ItemViewBinder<DiscoverHotCommunityItemModel, DiscoverHotCommunityViewBinder.ViewHolder>() {

    override fun onBindViewHolder(holder: ViewHolder, itemModel: DiscoverHotCommunityItemModel) {
        // Width is set on every bind because holders are reused: vertical lists fill the parent,
        // and horizontal ones get a fixed 231dp card.
        holder.itemView.layoutParams.width = if (itemModel.showInVertical) ViewGroup.LayoutParams.MATCH_PARENT else PixelUtils.dp2px(231f)
        GlideHelper.loadImage(
                holder.itemView.findViewById<ImageView>(R.id.cover),
                Qiniu.centerCropWH(itemModel.coverUrl, 120, 120),
                R.drawable.ic_placeholder_radius4,
                RectRoundTransformation(3)
        )
        // Views are looked up again on each bind, since the holder keeps no references to them.
        holder.itemView.findViewById<TextView>(R.id.name).text = itemModel.name
        holder.itemView.findViewById<TextView>(R.id.simpleDesc).text = itemModel.simpleDesc
        holder.itemView.findViewById<TextView>(R.id.days).text = itemModel.daysPrompt
        holder.itemView.findViewById<TextView>(R.id.people).text = itemModel.peopleCountPrompt
        holder.itemView.findViewById<TextView>(R.id.desc).text = itemModel.desc
        holder.itemView.setOnClickListener {
            // Opens the community only when checkLogin returns true; the listener is replaced on
            // each bind, so it always uses the current item.
            if (LoginManager.checkLogin(holder.itemView.context)) {
                AppMainActivity.startCommunity(holder.itemView.context, itemModel.communityInfo.id)
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(inflater.inflate(R.layout.item_discover_hot_community, parent, false))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
