/*
 * A tab showing a title and a count badge; the count is set through updateRedDotCount and starts
 * at zero.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import im.mixbox.magnet.databinding.CommunityHomeTabViewBinding

/**
 * A tab of a TabLayout with a title and a red count (hidden at zero).
 */
class CommunityHomeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding = CommunityHomeTabViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        updateRedDotCount(0)
    }

    fun setTitle(title: CharSequence) {
        binding.tabTitle.text = title
    }

    /**
     * The plain dot is always hidden. The badge hides at 0 or below and caps its text, e.g. 150
     * shows "99+".
     */
    fun updateRedDotCount(count: Int) {
        binding.redDot.visibility = View.GONE
        binding.rightRedCount.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.rightRedCount.text = if (count > 99) "99+" else count.toString()
    }
}
