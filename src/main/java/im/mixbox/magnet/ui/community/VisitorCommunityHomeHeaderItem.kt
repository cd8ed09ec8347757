/*
 * Wraps homepage data for the visitor header, keeping only banners visible to non-members and
 * deciding which header parts appear.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.model.Banner
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.util.ListUtils

data class VisitorCommunityHomeHeaderItem(val communityHomepage: CommunityHomepage, val communityId: String) {
    /**
     * The list is refiltered on every call, and the binder calls this several times.
     */
    fun getBannerList(): List<Banner> = communityHomepage.banners.filter { it.enable_non_accession_seen }
    fun getChildBanner(): List<CommunityHomepage.ChildBanner> = communityHomepage.theme_banners.filter { it.enable_non_accession_seen }
    /**
     * This throws on an empty plugin list, so call it only after isShowPlugin returns true.
     */
    fun getFirstPlugin() = communityHomepage.content_plugins[0]
    /**
     * Both the banners_enable flag and at least one visitor-visible banner are needed.
     */
    fun isShowBanner(): Boolean = communityHomepage.banners_enable && ListUtils.isNotEmpty(getBannerList())
    fun isShowChildBanner(): Boolean = ListUtils.isNotEmpty(getChildBanner())
    fun isShowPlugin(): Boolean = ListUtils.isNotEmpty(communityHomepage.content_plugins)
}
