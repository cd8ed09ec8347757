/*
 * Parses the string as HTML, wrapping it in html tags if needed, with CustomTagHandler handling
 * the given tag.
 */
package im.mixbox.magnet.util.text

import android.text.Html
import android.text.Spanned

fun String.style(tag: String, style: Style): Spanned {
    val source = if (!this.startsWith("<html>")) "<html>$this</html>" else this
    return Html.fromHtml(source, null, CustomTagHandler(tag, style))
}
