/*
 * Binds a GroupViewModel into a group row: avatar, texts, badges and an optional community icon,
 * all taken from the wrapped GroupChat. Every visibility is set both ways on each bind, because
 * rows are recycled and a badge from the previous group must not carry over. A tap goes to the
 * model's onClick when it has one, and otherwise to the group detail screen.
 */
package im.mixbox.magnet.ui.community.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.ImageLoaderHelper
import im.mixbox.magnet.databinding.ItemGroupBinding
import im.mixbox.magnet.ui.qrcode.GroupDetailActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * Shows a group: avatar, name, description, its marks, and whether you are in it (showAttended)
 * or it is full.
 */
class GroupViewBinder @JvmOverloads constructor(private val showAttended: Boolean = true) :
        ItemViewBinder<GroupViewModel, GroupViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemGroupBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: GroupViewModel) {
        val group = item.groupChat
        val binding = holder.binding
        ImageLoaderHelper.displayRoundGroupAvatar(binding.groupAvatar, group.avatar, 4)
        binding.groupName.text = item.name
        binding.groupDesc.text = group.desc
        binding.groupCertified.visibility = if (group.certified) View.VISIBLE else View.GONE
        binding.groupRecommended.visibility = if (group.recommended) View.VISIBLE else View.GONE
        // The joined mark also needs showAttended. A joined group never shows the full mark, even
        // when it has reached its limit.
        binding.groupAttended.visibility = if (showAttended && group.has_joined) View.VISIBLE else View.GONE
        binding.memberFull.visibility = if (!group.has_joined && item.isFull) View.VISIBLE else View.GONE
        val community = group.group
        // The community icon needs both the model's flag and a community on the group.
        if (item.showCommunity && community != null) {
            binding.communityIcon.visibility = View.VISIBLE
            ImageLoaderHelper.displayCircleGroupAvatar(binding.communityIcon, community.icon)
        } else {
            binding.communityIcon.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            val onClick = item.onClick
            if (onClick != null) {
                onClick(group)
            } else {
                it.context.startActivity(GroupDetailActivity.getStartIntent(group.id))
            }
        }
    }

    class ViewHolder(val binding: ItemGroupBinding) : RecyclerView.ViewHolder(binding.root)
}
