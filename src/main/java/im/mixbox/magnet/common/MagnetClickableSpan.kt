/*
 * Lets a span's click handler be a lambda; the clicked widget is passed through unchanged.
 */
package im.mixbox.magnet.common

import android.text.style.ClickableSpan
import android.view.View

/**
 * A clickable span that hands the click to a lambda.
 */
class MagnetClickableSpan(private val onClick: (View) -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClick.invoke(widget)
    }
}
