/*
 * Renders RecommendFollowItemModel rows in a multitype list: the avatar by user id, the nickname,
 * and a check box whose state lives in the model rather than in the view.
 */
package im.mixbox.magnet.ui.follow

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.databinding.ItemCommunityRecommendFollowBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A recommended user with a check box: the box shows and sets the item's isChecked, then tells
 * the item's listener.
 */
class RecommendFollowViewBinder :
        ItemViewBinder<RecommendFollowItemModel, RecommendFollowViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemCommunityRecommendFollowBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendFollowItemModel) {
        val binding = holder.binding
        UserAvatarHelper.displayCircleAvatar(binding.avatar, item.userId)
        binding.name.text = item.user.nickname
        // The old listener goes first so that setting the bound state does not reach it.
        binding.checkBox.setOnCheckedChangeListener(null)
        // The state comes from the item on every bind, because a recycled holder's box still shows
        // the previous row's state.
        binding.checkBox.isChecked = item.isChecked
        // A new lambda is made on every bind and captures this item, so a recycled box reports to
        // the row it now shows.
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            item.isChecked = isChecked
            item.onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
        }
    }

    class ViewHolder(val binding: ItemCommunityRecommendFollowBinding) : RecyclerView.ViewHolder(binding.root)
}
