/*
 * A frame view for one tab of a homework board, inflated from its binding. Callers set the title
 * and submission count and can hide the trailing divider, for example on the last tab.
 */
package im.mixbox.magnet.ui.homework

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import im.mixbox.magnet.databinding.ViewHomeworkDetailTabBinding

/**
 * A tab of a homework board: its title and the number of submissions under it.
 */
class HomeworkDetailTabView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated into this frame as its child when the view is built.
     */
    private val binding = ViewHomeworkDetailTabBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: CharSequence?) {
        binding.tabTitle.text = title
    }

    fun setCount(count: Int) {
        // The count is shown as a plain decimal number, so 0 displays as "0".
        binding.count.text = count.toString()
    }

    fun hideDivider() {
        binding.divider.visibility = View.GONE
    }
}
