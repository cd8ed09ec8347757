/*
 * Shows a subject's description cut to five lines; a tap lifts the limit for good, because nothing
 * sets it back.
 */
package im.mixbox.magnet.ui.subject

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The description of a subject, at most five lines until tapped.
 */
class SubjectContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    init {
        maxLines = 5
        setOnClickListener { maxLines = Int.MAX_VALUE }
    }
}
