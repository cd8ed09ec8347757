/*
 * Configures BaseSpan to find tags with MomentTagUtil's pattern and to report only the first
 * capture group as the clicked text. The color is the light clickable color unless one is passed
 * in.
 */
package im.mixbox.magnet.view.textview

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.util.MomentTagUtil
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlin.jvm.JvmOverloads

class TagSpan @JvmOverloads constructor(callback: SpanClickCallback, color: Int = ResourceHelper.getColor(R.color.text_color_clickable_light)) : BaseSpan(callback, color) {
    override fun getPattern(): Pattern = MomentTagUtil.getPattern()

    override fun getMatcherText(matcher: Matcher): String = matcher.group(1)
}
