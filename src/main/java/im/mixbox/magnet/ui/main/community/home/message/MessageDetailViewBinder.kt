/*
 * Binds MessageDetailViewModel items to message rows for a MultiType list. Sender avatar, name,
 * text and time are copied directly. The source line and the referenced-content box are shown or
 * hidden from the model. A tap on the row follows the model's redirect URL if it has one.
 */
package im.mixbox.magnet.ui.main.community.home.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.image.GlideHelper
import im.mixbox.magnet.databinding.ItemMessageDetailBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A message (comment, like, follow, mention, repost, homework examined): the sender, what they did,
 * what it refers to and when; a tap opens its page.
 */
class MessageDetailViewBinder : ItemViewBinder<MessageDetailViewModel, MessageDetailViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemMessageDetailBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MessageDetailViewModel) {
        val binding = holder.binding
        GlideHelper.loadImage(binding.userAvatar, item.senderAvatarUrl)
        binding.userName.text = item.senderName
        binding.textContent.text = item.content
        binding.time.text = item.time
        // Visibility comes from showSource while the text is always set, so a hidden row may still
        // hold a name.
        binding.source.visibility = if (item.showSource()) View.VISIBLE else View.GONE
        binding.source.text = item.sourceName
        val reference = item.referencedContent
        // The referenced box is hidden when the reference is null or empty.
        binding.layoutLink.visibility = if (reference.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.linkTitle.text = reference
        // This layout's reply area is always hidden for these items.
        binding.replyContent.visibility = View.GONE
        holder.itemView.setOnClickListener {
            // An empty or null redirect makes the tap do nothing.
            if (!item.redirectUrl.isNullOrEmpty()) {
                LinkHelper.startLink(it.context, item.redirectUrl)
            }
        }
    }

    class ViewHolder(val binding: ItemMessageDetailBinding) : RecyclerView.ViewHolder(binding.root)
}
