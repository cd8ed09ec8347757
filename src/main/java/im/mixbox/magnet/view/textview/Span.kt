/*
 * Contract for a parser that is handed a Spannable to process.
 */
package im.mixbox.magnet.view.textview

import android.text.Spannable

interface Span {
    fun parseSpan(text: Spannable)
}
