/*
 * Stacks its children vertically and centres them horizontally, so an icon above a label lines up
 * as one operation.
 */
package im.mixbox.magnet.ui.community

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

/**
 * One operation of the community's "more" sheet (its icon and label are its children).
 */
class OperationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
}
