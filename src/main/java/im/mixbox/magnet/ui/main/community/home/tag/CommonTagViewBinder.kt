/*
 * Binds a CommonTagModel to a row built in code: a vertical layout holding a title TextView and a
 * TagFlowLayout. Each bind gives the flow layout a fresh adapter over the item's tags, inflating
 * each tag from the tag header item layout. It also sets a click listener that passes the tapped
 * tag's name to the listener given to the constructor.
 */
package im.mixbox.magnet.ui.main.community.home.tag

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import im.mixbox.magnet.data.net.api.Tag
import im.mixbox.magnet.databinding.ItemTagHeaderItemBinding
import me.drakeet.multitype.ItemViewBinder

/**
 * A block's title over its tags; a tap on a tag opens its page.
 */
class CommonTagViewBinder(private val onTagClickListener: OnTagClickListener) : ItemViewBinder<CommonTagModel, CommonTagViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val title = TextView(parent.context)
        val flow = TagFlowLayout(parent.context)
        layout.addView(title)
        layout.addView(flow)
        return ViewHolder(layout, title, flow)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CommonTagModel) {
        // A null or empty title removes the title view from the layout, so the tags start at the
        // top of the row.
        holder.title.visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.title.text = item.title
        holder.flow.setAdapter(object : TagAdapter<Tag>(item.tags) {
            override fun getView(parent: FlowLayout, position: Int, t: Tag): View {
                val binding = ItemTagHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.tagText.text = t.name
                return binding.root
            }
        })
        // Set again on every bind so the lookup uses this item's tags; returning true tells the
        // flow layout the click was handled.
        holder.flow.setOnTagClickListener { _, position, _ ->
            onTagClickListener.onClick(item.tags[position].name)
            true
        }
    }

    class ViewHolder(itemView: View, val title: TextView, val flow: TagFlowLayout) : RecyclerView.ViewHolder(itemView)
}
