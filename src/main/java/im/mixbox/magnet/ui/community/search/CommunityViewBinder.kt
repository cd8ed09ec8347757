/*
 * Binds a CommunityViewModel into a community row with icon, name and info text. The name comes
 * from the model, already spanned with the search highlight. The icon, info and id come from the
 * wrapped Community.
 */
package im.mixbox.magnet.ui.community.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.databinding.ItemCommunityNewBinding
import im.mixbox.magnet.ui.app.AppMainActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * A found community; a tap opens it in the main screen, as the discover page does.
 */
class CommunityViewBinder : ItemViewBinder<CommunityViewModel, CommunityViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemCommunityNewBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityViewModel) {
        val community = item.community
        ImageLoaderHelper.displayRoundGroupAvatar(holder.binding.communityIcon, community.icon, 4)
        holder.binding.communityName.text = item.name
        holder.binding.communityDesc.text = community.info
        holder.itemView.setOnClickListener {
            // The community is opened by its id through the main activity, using the row's own
            // context.
            AppMainActivity.startCommunity(it.context, community.id)
        }
    }

    class ViewHolder(val binding: ItemCommunityNewBinding) : RecyclerView.ViewHolder(binding.root)
}
