/*
 * Turns a moment's examination grade into a small text tag: EXCELLENT, PASS and FAIL each get
 * their own string, and any grade that maps to UNKNOWN hides the view. FAIL gets its own
 * background, and the other two grades share a second one.
 */
package im.mixbox.magnet.ui.homework

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.moment.Moment

/**
 * The grade a homework submission got when it was corrected; hidden until it is corrected.
 */
class HomeworkTagView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    fun init(moment: Moment) {
        val textRes = when (Moment.HomeworkGrade.fromValue(moment.examination?.grade)) {
            Moment.HomeworkGrade.EXCELLENT -> R.string.homework_grade_excellent
            Moment.HomeworkGrade.PASS -> R.string.homework_grade_pass
            Moment.HomeworkGrade.FAIL -> R.string.homework_grade_fail
            // 0 is never a valid resource id, so it marks "nothing to show" for the check below.
            Moment.HomeworkGrade.UNKNOWN -> 0
        }
        if (textRes == 0) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        setText(textRes)
        // The choice of background is made from the string chosen above, so FAIL is the only grade
        // that uses the first drawable.
        setBackgroundResource(if (textRes == R.string.homework_grade_fail) R.drawable.bg_black_10_radius_4
                else R.drawable.bg_orangish_radius4)
    }
}
