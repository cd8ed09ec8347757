/*
 * Lists the community's child banners as one tappable text row each. setData rebuilds all rows, so
 * it can be called again with new data. A tap checks the banner's type when it happens: link
 * banners open their URL through LinkHelper. Moment banners open the subject screen for the
 * community, but only for non-visitors.
 */
package im.mixbox.magnet.ui.main.community.home

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.ui.subject.SubjectActivity
import im.mixbox.magnet.util.PixelUtils

/**
 * The community's theme banners, one line each: a link banner opens its page, a moment banner its
 * subject (the moments of its tags).
 */
class ChildBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    init {
        // Vertical so each banner takes its own line.
        orientation = VERTICAL
    }

    fun setData(banners: List<CommunityHomepage.ChildBanner>, communityId: String, isVisitor: Boolean) {
        // Old rows are dropped first, so repeated calls replace rather than append.
        removeAllViews()
        // 12dp on the sides and half of that, 6dp, above and below each row.
        val padding = PixelUtils.dp2px(12f)
        for (banner in banners) {
            val text = TextView(context)
            text.text = banner.title
            text.setPadding(padding, padding / 2, padding, padding / 2)
            text.setOnClickListener {
                // A visitor tapping a moment banner, or a tap on a banner that is neither type,
                // does nothing. Link banners open for visitors too.
                when {
                    banner.isLinkType -> LinkHelper.startLink(context, banner.resource_url)
                    banner.isMomentType && !isVisitor -> SubjectActivity.start(context, banner.id, communityId)
                }
            }
            addView(text)
        }
    }
}
