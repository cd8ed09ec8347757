/*
 * Shows a centred white time label over the video, hidden until the first show call;
 * CourseVideoView calls show on each drag move and hide on release or cancel.
 */
package im.mixbox.magnet.ui.course

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import im.mixbox.magnet.util.DateTimeUtils

/**
 * Over a course video while the user drags across it: the time the video will seek to and its
 * length.
 */
class FastForwardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        visibility = GONE
    }

    fun show(targetMs: Int, durationMs: Int) {
        // Both times are formatted by DateTimeUtils.getPlayerTime: the target first, then the
        // length, separated by " / ".
        text = DateTimeUtils.getPlayerTime(targetMs.toLong()) + " / " + DateTimeUtils.getPlayerTime(durationMs.toLong())
        visibility = VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}
