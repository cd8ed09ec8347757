/*
 * Binds the visitor home header, which has three parts: an auto-playing image banner, a child
 * banner row and a plugin bar. Each part is made visible or gone by the matching check on the
 * item. The view holder is a bare wrapper, and synthetic properties on itemView reach the child
 * views.
 */
package im.mixbox.magnet.ui.community

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.Qiniu
import kotlinx.android.synthetic.main.item_visitor_community_home_header.view.*
import me.drakeet.multitype.ItemViewBinder

class VisitorCommunityHomeHeaderBinder : ItemViewBinder<VisitorCommunityHomeHeaderItem, VisitorCommunityHomeHeaderBinder.ViewHolder>() {
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, item: VisitorCommunityHomeHeaderItem) {
        if (item.isShowBanner()) {
            holder.itemView.bannerView.visibility = View.VISIBLE
            // The position indexes a fresh getBannerList call, which filters in the same order as
            // the URL list below. So the third image opens the third visitor-visible banner.
            holder.itemView.bannerView.setOnItemClickListener { view, position ->
                LinkHelper.startLink(view.context, item.getBannerList()[position].resource_url)
            }
            val urlList = arrayListOf<String>()
            // This loop variable shadows the outer item, so inside the loop item is a Banner.
            for (item in item.getBannerList()) {
                // Each cover is requested at 1146 by 382, a 3:1 ratio.
                urlList.add(Qiniu.centerCropWH(item.cover_url, 1146, 382))
            }
            holder.itemView.bannerView.setData(urlList)
            holder.itemView.bannerView.startPlay()
        } else {
            holder.itemView.bannerView.visibility = View.GONE
            // Playback is stopped as well as hidden, since a recycled holder may still be playing
            // from an earlier bind.
            holder.itemView.bannerView.stopPlay()
        }

        if (item.isShowChildBanner()) {
            holder.itemView.childBanner.visibility = View.VISIBLE
            // Only child banners visible to non-members are bound.
            holder.itemView.childBanner.setData(item.getChildBanner(), item.communityId, true)
        } else {
            holder.itemView.childBanner.visibility = View.GONE
        }

        if (item.isShowPlugin()) {
            holder.itemView.pluginBar.visibility = View.VISIBLE
            // Only the first plugin is shown. isShowPlugin has confirmed the list is non-empty, so
            // index 0 exists.
            holder.itemView.pluginBar.setData(item.getFirstPlugin(), true)
        } else {
            holder.itemView.pluginBar.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = inflater.inflate(R.layout.item_visitor_community_home_header, parent, false)
        return ViewHolder(view)
    }
}
