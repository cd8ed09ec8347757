/*
 * Binds a RecommendMomentContainerModel to a vertical layout built in code. Every bind rebuilds
 * one two-line TextView per item of getData(), each opening its moment's detail screen.
 */
package im.mixbox.magnet.ui.moment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.ui.moment.momentdetail.MomentDetailActivity
import im.mixbox.magnet.util.PixelUtils
import me.drakeet.multitype.ItemViewBinder

/**
 * A block of recommended moments, one line each; a line opens its moment.
 */
class RecommendMomentContainerViewBinder : ItemViewBinder<RecommendMomentContainerModel, RecommendMomentContainerViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val layout = LinearLayout(parent.context)
        layout.orientation = LinearLayout.VERTICAL
        layout.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RecommendMomentContainerModel) {
        val layout = holder.itemView as LinearLayout
        // A recycled row still holds the previous item's lines, so they are removed before this
        // item's are added.
        layout.removeAllViews()
        val padding = PixelUtils.dp2px(12f)
        // Pads 12 dp on the sides, on top only when isShowTopSpace, and none below. Each line's 12
        // dp bottom padding spaces the lines and ends the block.
        layout.setPadding(padding, if (item.isShowTopSpace) padding else 0, padding, 0)
        for (model in item.getData()) {
            val text = TextView(layout.context)
            text.maxLines = 2
            text.text = model.title
            text.setPadding(0, 0, 0, padding)
            text.setOnClickListener { MomentDetailActivity.start(it.context, model.moment) }
            layout.addView(text)
        }
    }

    class ViewHolder(itemView: LinearLayout) : RecyclerView.ViewHolder(itemView)
}
