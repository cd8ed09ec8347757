/*
 * Binds the header row over the group tags. Each of its three buttons opens GroupListActivity for
 * the item's community, passing no filter, recommended = true or certified = true.
 */
package im.mixbox.magnet.ui.main.community.home.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemGroupTagHeaderBinding
import im.mixbox.magnet.ui.group.list.GroupListActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * Above the group tags: all groups, the recommended and the certified ones of the community.
 */
class GroupTagHeaderViewBinder : ItemViewBinder<GroupTagHeaderModel, GroupTagHeaderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemGroupTagHeaderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GroupTagHeaderModel) {
        // Listeners are set at bind time because the community id comes from the item, and
        // rebinding a reused row points them at the new community.
        holder.binding.all.setOnClickListener { GroupListActivity.start(it.context, item.communityId) }
        holder.binding.recommend.setOnClickListener { GroupListActivity.start(it.context, item.communityId, recommended = true) }
        holder.binding.certified.setOnClickListener { GroupListActivity.start(it.context, item.communityId, certified = true) }
    }

    class ViewHolder(val binding: ItemGroupTagHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
