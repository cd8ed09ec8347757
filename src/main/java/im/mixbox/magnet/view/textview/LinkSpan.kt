/*
 * Configures BaseSpan to find web URLs with the standard autolink pattern and to report each whole
 * match as the clicked text. The color is the light clickable color unless one is passed in.
 */
package im.mixbox.magnet.view.textview

import androidx.core.util.PatternsCompat
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads

class LinkSpan @JvmOverloads constructor(callback: SpanClickCallback, color: Int = ResourceHelper.getColor(R.color.text_color_clickable_light)) : BaseSpan(callback, color) {
    override fun getPattern(): Pattern = PatternsCompat.AUTOLINK_WEB_URL

    override fun getMatcherText(matcher: Matcher): String = matcher.group()
}
