/*
 * Copies a FollowUserItemModel into an item_follow_user row. The follow button's look comes
 * precomputed from the model. Its click goes to OnItemChildClick with the raw state string and the
 * user id, so the owner of the listener sends any request.
 */
package im.mixbox.magnet.ui.follow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.UserAvatarHelper
import im.mixbox.magnet.databinding.ItemFollowUserBinding
import im.mixbox.magnet.ui.userdetail.UserDetailActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * A user in a follow or fans list; a tap opens the user, a tap on the state button follows or
 * cancels the follow through the listener.
 */
class FollowUserViewProvider(private val onItemChildClick: OnItemChildClick) :
        ItemViewBinder<FollowUserItemModel, FollowUserViewProvider.ViewHolder>() {

    interface OnItemChildClick {
        fun onFollowStateClick(followState: String, userId: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemFollowUserBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: FollowUserItemModel) {
        val binding = holder.binding
        UserAvatarHelper.displayCircleAvatar(binding.avatar, item.userId)
        binding.name.text = item.userName
        binding.selfIntro.text = item.user.self_intro
        // A hidden button still gets a click listener, but a GONE view receives no taps.
        binding.followLayout.visibility = if (item.isShowFollowLayout()) View.VISIBLE else View.GONE
        binding.followLayout.setBackgroundResource(item.getFollowStateBackground())
        binding.followState.text = item.getFollowState()
        binding.followState.setTextColor(item.getFollowStateTextColor())
        // getDrawableLeft is a drawable resource id; 0 means no drawable on that side.
        binding.followState.setCompoundDrawablesWithIntrinsicBounds(item.getDrawableLeft(), 0, 0, 0)
        binding.followLayout.setOnClickListener {
            // A null follow_state is passed as an empty string, because the listener takes a
            // non-null String.
            onItemChildClick.onFollowStateClick(item.user.follow_state ?: "", item.userId)
        }
        // The whole row opens the user's detail page for this community, while taps on the follow
        // button go to that button's own listener.
        binding.root.setOnClickListener {
            it.context.startActivity(UserDetailActivity.getStartIntent(item.userId, item.communityId))
        }
    }

    class ViewHolder(val binding: ItemFollowUserBinding) : RecyclerView.ViewHolder(binding.root)
}
