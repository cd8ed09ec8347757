/*
 * Scans a Spannable with a subclass's pattern and lays one ClickableSpan over the exact range of
 * each match, so colour and click cover only that range. Subclasses give the pattern and choose
 * the text a click reports, which can be any text drawn from the matcher, such as a single group.
 */
package im.mixbox.magnet.view.textview

import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Makes every match of getPattern() in a text clickable, in the given colour without underline;
 * a click hands getMatcherText() of that match to the callback.
 */
abstract class BaseSpan(private val callback: SpanClickCallback, private val color: Int) : Span {

    abstract fun getPattern(): Pattern

    abstract fun getMatcherText(matcher: Matcher): String

    override fun parseSpan(text: Spannable) {
        val matcher = getPattern().matcher(text)
        while (matcher.find()) {
            // The text is read before setSpan and captured per match, so each span reports its own
            // match and not what the matcher holds after later find() calls.
            val matched = getMatcherText(matcher)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    callback.onClick(widget, matched)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = false
                }
            }, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
