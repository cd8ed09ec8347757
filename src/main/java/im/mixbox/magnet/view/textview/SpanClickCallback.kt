/*
 * Receives the clicked view together with the text tied to the span.
 */
package im.mixbox.magnet.view.textview

import android.view.View

interface SpanClickCallback {
    fun onClick(widget: View, text: String)
}
