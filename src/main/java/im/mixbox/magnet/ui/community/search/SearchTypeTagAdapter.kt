/*
 * Supplies the FlowLayout with one TextView per label string, inflated from item_search_type_tag
 * and holding that string as its text.
 */
package im.mixbox.magnet.ui.community.search

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import im.mixbox.magnet.R

/**
 * The row of search type labels above the result pages; one label per page, in page order.
 */
class SearchTypeTagAdapter(data: List<String>) : TagAdapter<String>(data) {

    override fun getView(parent: FlowLayout, position: Int, s: String): View {
        // The layout's root must be a TextView for this cast; attachToRoot is false because
        // FlowLayout adds the returned view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_type_tag, parent, false) as TextView
        view.text = s
        return view
    }
}
