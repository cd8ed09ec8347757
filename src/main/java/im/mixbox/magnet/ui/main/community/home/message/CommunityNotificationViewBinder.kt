/*
 * Binds CommunityNotificationViewModel items to notice rows for a MultiType list. Every display
 * value is read from the model's derived properties. The action button is shown only when the
 * model says it has both a title and a target, and a tap opens the notification's redirect URL
 * through LinkHelper.
 */
package im.mixbox.magnet.ui.main.community.home.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.databinding.ItemCommunityNotificationBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A community's notice: who sent it, the text, the time and its button.
 */
class CommunityNotificationViewBinder : ItemViewBinder<CommunityNotificationViewModel, CommunityNotificationViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemCommunityNotificationBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityNotificationViewModel) {
        val binding = holder.binding
        // The sender's avatar is shown in the view named for a community cover.
        GlideHelper.loadImage(binding.communityCover, item.senderAvatar)
        binding.communityName.text = item.senderName
        binding.content.text = item.content
        binding.time.text = item.time
        // A hidden button still gets its text and listener; both are overwritten on the next bind.
        binding.action.visibility = if (item.isShowAction) View.VISIBLE else View.GONE
        binding.action.text = item.notification.button_title
        // Rebound each time, so a recycled row opens its current notification's URL.
        binding.action.setOnClickListener {
            LinkHelper.startLink(it.context, item.notification.button_redirect_url)
        }
    }

    class ViewHolder(val binding: ItemCommunityNotificationBinding) : RecyclerView.ViewHolder(binding.root)
}
