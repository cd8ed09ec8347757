/*
 * Binds a Contact to the shared community-member row and shows only the name. The count, point and
 * red-count views of that layout are hidden once, when each holder is created, and nothing here
 * shows them again. The click listener is set again on every bind, so a recycled row always opens
 * the contact it currently shows.
 */
package im.mixbox.magnet.ui.community.member

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.data.model.Contact
import im.mixbox.magnet.databinding.ItemCommunityMemberItemBinding
import im.mixbox.magnet.ui.userdetail.UserDetailActivity
import me.drakeet.multitype.ItemViewBinder

/**
 * A member of the community by name; a tap opens the member's profile in this community.
 */
class CommunityMemberItemBinder(private val communityId: String) :
        ItemViewBinder<Contact, CommunityMemberItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ItemCommunityMemberItemBinding.inflate(inflater, parent, false)
        binding.countText.visibility = View.GONE
        binding.pointText.visibility = View.GONE
        binding.rightRedCount.visibility = View.GONE
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: Contact) {
        holder.binding.itemText.text = item.userName
        holder.itemView.setOnClickListener {
            // The profile is scoped by the community id given to the binder, not by anything on
            // the contact.
            it.context.startActivity(UserDetailActivity.getStartIntent(item.userId, communityId))
        }
    }

    class ViewHolder(val binding: ItemCommunityMemberItemBinding) : RecyclerView.ViewHolder(binding.root)
}
