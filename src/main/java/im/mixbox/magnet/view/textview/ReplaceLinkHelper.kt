/*
 * Turns plain text into a spannable in which every web URL is swapped for a fixed clickable label.
 * The autolink pattern first cuts the text into alternating plain and URL pieces, and the result
 * is then rebuilt piece by piece. Clicking a label opens its original URL through LinkHelper.
 */
package im.mixbox.magnet.view.textview

import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.util.PatternsCompat
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import com.binaryfork.spanny.Spanny
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic
import timber.log.Timber

object ReplaceLinkHelper {

    private fun getMatcherText(matcher: Matcher): String = matcher.group()

    private fun getPattern(): Pattern = PatternsCompat.AUTOLINK_WEB_URL

    @JvmStatic
    fun replaceLinkWithSpan(textStr: String?): SpannableStringBuilder {
        val spannableStringBuilder = Spanny()
        textStr.let { text ->
            if (text?.isNotEmpty() == true) {
                val matcher = getPattern().matcher(text)
                val spans: MutableList<RegexSplit> = ArrayList()
                var start = 0
                try {
                    while (matcher.find()) {
                        val name = getMatcherText(matcher)
                        // Plain text between the previous match and this one; it is empty when two
                        // URLs touch or the text starts with a URL.
                        spans.add(RegexSplit(text.substring(start, matcher.start())))
                        spans.add(RegexSplit(name, true))
                        start = matcher.end()
                    }
                    // Keeps whatever follows the last URL, which is the whole text when nothing
                    // matched.
                    if (text.length > start) {
                        spans.add(RegexSplit(text.substring(start, text.length)))
                    }

                    for (split in spans) {
                        if (split.isFind) {
                            spannableStringBuilder.append("网页链接", object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    LinkHelper.startLink(widget.context, split.text)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Replaces the default link look from super with the clickable
                                    // color and no underline.
                                    ds.color = ResourceHelper.getColor(R.color.text_color_clickable_light)
                                    ds.isUnderlineText = false
                                }
                            })
                        } else {
                            spannableStringBuilder.append(split.text)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "parse link span fail")
                    return SpannableStringBuilder(text)
                }
            }
        }
        return spannableStringBuilder
    }
}
