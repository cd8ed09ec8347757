/*
 * The spanned name is built once at construction, so the highlight reflects the key given then.
 */
package im.mixbox.magnet.ui.community.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.util.MagnetApplicationContext

/**
 * A community found by a search; the first occurrence of the key in its name is highlighted.
 */
class CommunityViewModel(val community: Community, searchKey: String) {

    val name: Spanned = SpannableString(community.name ?: "").apply {
        // Matching ignores case. For the key "ab" in "Lab Group", start is 1 and the span covers
        // indexes 1 to 3, end exclusive. An empty key or no match leaves the name plain.
        val start = if (searchKey.isEmpty()) -1 else toString().indexOf(searchKey, ignoreCase = true)
        if (start >= 0) {
            setSpan(ForegroundColorSpan(ContextCompat.getColor(MagnetApplicationContext.context, R.color.tomato)),
                    start, start + searchKey.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
