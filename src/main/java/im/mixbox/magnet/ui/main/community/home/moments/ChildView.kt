/*
 * Shows the author's children's ages on one line; a null or empty list clears the text.
 */
package im.mixbox.magnet.ui.main.community.home.moments

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import im.mixbox.magnet.data.model.moment.Author

/**
 * The ages of the author's children (the community's children plugin).
 */
class ChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    fun update(children: List<Author.Children>?) {
        // Children without a birthday are skipped; two dated children give "age1 · age2", with
        // ages as formatted by ChildrenAgeShowHelper.
        text = children.orEmpty().filter { it.birthday != null }
                .joinToString(" · ") { ChildrenAgeShowHelper.getShowAge(it.birthday) }
    }
}
