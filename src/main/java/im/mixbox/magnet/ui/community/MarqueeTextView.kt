/*
 * Makes a single-line text view scroll its text endlessly. isFocused always returns true, so the
 * marquee runs without the view actually holding focus.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls when it does not fit, without needing focus.
 */
class MarqueeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true
}
