/*
 * Binds one theme per row: its title and a flow layout whose new TagAdapter inflates one label per
 * tag. A tag click reports the tag's name and the theme's title to the listener given at
 * construction.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import im.mixbox.magnet.data.net.api.Tag
import im.mixbox.magnet.databinding.ItemSearchMomentTagBinding
import im.mixbox.magnet.databinding.ViewSelectThemeTagItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A theme's title over its tags; tapping a tag picks it.
 */
class ThemeTagViewBinder(private val onTagClickListener: OnTagClickListener) : ItemViewBinder<ThemeTagViewModel, ThemeTagViewBinder.ViewHolder>() {

    interface OnTagClickListener {
        /**
         * The listener gets the tag name first and the theme title second.
         */
        fun onClick(tagContent: String, tagTitle: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(ViewSelectThemeTagItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, item: ThemeTagViewModel) {
        val theme = item.themeTag
        holder.binding.themeName.text = theme.title
        // Null tags become an empty list, so the theme shows with no labels.
        val tags = theme.tags ?: emptyList()
        holder.binding.flow.setAdapter(object : TagAdapter<Tag>(tags) {
            override fun getView(parent: FlowLayout, position: Int, t: Tag): View {
                val binding = ItemSearchMomentTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.searchText.text = t.name
                return binding.root
            }
        })
        // Indexes the same list the adapter was given, so the position matches the clicked label.
        holder.binding.flow.setOnTagClickListener { _, position, _ ->
            onTagClickListener.onClick(tags[position].name, theme.title)
            true
        }
    }

    class ViewHolder(val binding: ViewSelectThemeTagItemBinding) : RecyclerView.ViewHolder(binding.root)
}
