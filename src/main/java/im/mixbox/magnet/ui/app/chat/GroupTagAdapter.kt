/*
 * Turns each `TagItemModel` into a freshly inflated `TextView` for a flow layout, showing its tag
 * text, an optional left icon and the item's own click listener.
 */
package im.mixbox.magnet.ui.app.chat

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

import im.mixbox.magnet.R

class GroupTagAdapter(datas: List<TagItemModel>) : TagAdapter<TagItemModel>(datas) {
    override fun getView(parent: FlowLayout, position: Int, item: TagItemModel): View {
        val textView = LayoutInflater.from(parent.context).inflate(R.layout.item_tag, parent, false) as TextView
        textView.text = item.tag
        // With no `iconRes`, all compound drawables are cleared; otherwise the icon is placed on
        // the left at its intrinsic size.
        if (item.iconRes == null) {
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        } else {
            textView.setCompoundDrawablesWithIntrinsicBounds(item.iconRes!!, 0, 0, 0)
        }
        textView.setOnClickListener(item.listener)
        return textView
    }
}
