/*
 * Finds hashtags written as text between two # signs in moment text. The methods return the inner
 * words, test whether any exist, or colour them. One precompiled pattern is shared by every method
 * and exposed through getPattern. getMomentText builds a moment's display text and prefixes
 * answers with a label.
 */
package im.mixbox.magnet.util

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.model.moment.Moment
import com.binaryfork.spanny.Spanny
import java.util.ArrayList
import java.util.regex.Pattern

object MomentTagUtil {
    // #([^#]+)#，匹配以#开头和#结尾的中间不包括#号的字符串
    const val TAG_REGEX_STR = "#([^#]+)#"
    const val TAG_FLAG = "#"
    const val CREATE_MOMENT_MAX_TAG = 3

    private val pattern: Pattern = Pattern.compile(TAG_REGEX_STR)

    fun getTags(text: String): List<String> {
        val tags: MutableList<String> = ArrayList()
        val matcher = pattern.matcher(text)
        // Matches never overlap: in "#a#b#" only "a" is found, because the closing # is consumed.
        while (matcher.find()) {
            tags.add(matcher.group(1))
        }
        return tags
    }

    fun hasTag(text: String): Boolean {
        return pattern.matcher(text).find()
    }

    fun getPattern(): Pattern {
        return pattern
    }

    /**
     * 将匹配到的#标签#设置为蓝色
     * @param text 原文本
     * @return 处理过的文本
     */
    fun getProcessedText(text: String): CharSequence {
        val stringBuilder = Spanny(text)
        // Matching runs on the Spanny itself, so match offsets equal span offsets, and each
        // coloured span includes both # marks.
        val matcher = pattern.matcher(stringBuilder)
        while (matcher.find()) {
            val colorSpan = ForegroundColorSpan(ResourceHelper.getColor(R.color.cornflower_blue))
            stringBuilder.setSpan(colorSpan,
                    matcher.start(), matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return stringBuilder
    }

    fun getMomentText(moment: Moment): String {
        // A null text returns an empty string, even for answers.
        val text = moment.text ?: return ""
        val stringBuilder = Spanny()
        if (moment.isAnswer) {
            stringBuilder.append("回答：")
        }
        stringBuilder.append(text.trim())
        return stringBuilder.toString()
    }
}
