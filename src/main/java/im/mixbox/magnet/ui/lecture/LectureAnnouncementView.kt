/*
 * A compound view for entering a lecture announcement. It inflates its layout, caps the input with
 * an InputLengthFilter set to 300, and attaches one TextWatcher. After every edit, that watcher
 * refreshes the remaining-count label, puts the hint back when the field is empty, and runs
 * changeUrlColor to colour web addresses. Callers read and write the text only through the getter
 * and setter at the end.
 */
package im.mixbox.magnet.ui.lecture

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.core.util.PatternsCompat

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.util.InputLengthFilter

import kotlinx.android.synthetic.main.view_lecture_announcement.view.*

class LectureAnnouncementView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {
    init {
        View.inflate(context, R.layout.view_lecture_announcement, this)
        // The same limit of 300 is written again in the remaining-count sum below, so the two must
        // change together.
        editAnnouncement.filters = arrayOf(InputLengthFilter(300))
        editAnnouncement.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                // The remaining count is 300 minus InputLengthFilter's measure of the text, cut to
                // Int. For example, a measure of 120 shows 180.
                this@LectureAnnouncementView.remainTextCount.text =
                    (300 - InputLengthFilter.getInputLength(editable.toString())).toInt().toString()
                // Once the field is cleared, the hint is set again from the string resource.
                if (this@LectureAnnouncementView.editAnnouncement
                        .text?.length == 0
                ) {
                    this@LectureAnnouncementView.editAnnouncement
                        .hint =
                        this@LectureAnnouncementView.resources.getString(R.string.announcement_hint)
                }
                // Runs inside afterTextChanged, so each edit is re-scanned and spans are added to
                // the live Editable.
                changeUrlColor(editable)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })
        // Moves the cursor to the end of whatever text is in the field when the view is built.
        editAnnouncement.setSelection(this.editAnnouncement.text.length)
    }

    // Scans the text with PatternsCompat.AUTOLINK_WEB_URL and colours each match.
    // allMatchedUrlList holds every URL string matched so far, repeats included.
    fun changeUrlColor(editable: Editable) {
        val matcher = PatternsCompat.AUTOLINK_WEB_URL.matcher(editable)
        val allMatchedUrlList = arrayListOf<String>()
        while (matcher.find()) {
            val urlString = matcher.group()
            // A new span is made for each match, using the clickable text colour.
            val colorSpan = ForegroundColorSpan(ResourceHelper.getColor(R.color.text_color_clickable))
            allMatchedUrlList.add(urlString)
            // indexOf finds the first place this string appears, not the matcher's own position.
            val st = editable.indexOf(urlString)
            // SPAN_INCLUSIVE_EXCLUSIVE means text typed at the span's start takes the colour, but
            // text typed at its end does not.
            editable.setSpan(colorSpan, st, st + urlString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

            // temList ends up with one copy of urlString for each time it has matched so far. For
            // "a.com x a.com", the second match gives two copies, and the loop below visits
            // offsets 0 and 8.
            val temList = arrayListOf<String>()
            for (index in 0 until allMatchedUrlList.count()) {
                if (allMatchedUrlList[index] == urlString) {
                    temList.add(allMatchedUrlList[index])
                }
            }
            // Colour every occurrence of this URL, searching on from the end of the previous one
            var start = 0
            for ((index, url) in temList.withIndex()) {
                // Each search starts just past the previous hit, so n copies reach the first n
                // occurrences in order.
                val urlStart = editable.indexOf(url, start)
                start = urlStart + url.length
                editable.setSpan(
                    colorSpan,
                    urlStart,
                    urlStart + url.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    // Returns the field's current text as a String.
    fun getLectureAnnouncementText(): String {
        return editAnnouncement.text.toString()
    }

    // setText also fires the watcher, so the count, hint and URL colours update for text loaded
    // this way.
    fun setLectureAnnouncementText(announcementContent: String?) {
        editAnnouncement.setText(announcementContent)
    }
}
