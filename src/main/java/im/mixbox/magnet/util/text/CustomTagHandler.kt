/*
 * Html.fromHtml hands tags it does not know to handleTag; this handler records where each matching
 * tag opens and, at the matching close, colours the text written since then.
 */
package im.mixbox.magnet.util.text

import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import im.mixbox.magnet.common.ResourceHelper
import org.xml.sax.XMLReader

/**
 * Colours the text between <tag> and </tag> after the given style; other unknown tags are left
 * as plain text.
 */
class CustomTagHandler(private val tag: String, private val style: Style) : Html.TagHandler {

    /**
     * Stack of opening offsets, so nested tags of the same name pair inner with inner. It lives as
     * long as the handler, so an unclosed opening carries over to the next string parsed with the
     * same instance.
     */
    private val starts = ArrayDeque<Int>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (!tag.equals(this.tag, ignoreCase = true)) return
        if (opening) {
            starts.addLast(output.length)
        } else if (starts.isNotEmpty()) {
            val start = starts.removeLast()
            if (start < output.length) {
                // Exclusive at both ends, so text inserted later right at either edge is not
                // coloured.
                output.setSpan(ForegroundColorSpan(ResourceHelper.getColor(style.colorRes)),
                        start, output.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
