/*
 * Inflates a fixed header row for CommunityHeaderViewModel items. The item carries no data, so
 * binding leaves the row exactly as it was inflated, and SearchFragment registers this binder
 * alongside its result binders.
 */
package im.mixbox.magnet.ui.community.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.databinding.ItemCommunityHeaderBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * The header above found communities.
 */
class CommunityHeaderViewBinder : ItemViewBinder<CommunityHeaderViewModel, CommunityHeaderViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ItemCommunityHeaderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommunityHeaderViewModel) {
    }

    class ViewHolder(val binding: ItemCommunityHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
