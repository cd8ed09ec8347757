/*
 * Decides whether a community's recommend-moment icon should appear by comparing a stored
 * last-visit time with today's date, and stamps that time with the current moment when a
 * homepage's recommend navigation has an icon.
 */
package im.mixbox.magnet.ui.community

import im.mixbox.magnet.data.db.RealmCommunityHelperKt
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.util.ListUtils
import org.joda.time.DateTime
import java.util.Date

object RecommendMomentIconShowHelper {

    // Shown when the recommend tab has not been visited yet today
    fun isShow(communityId: String): Boolean {
        // No stored time means no recorded visit, so the icon shows.
        val lastVisitRecommendTime = RealmCommunityHelperKt.getLastVisitRecommendTime(communityId) ?: return true

        val time = DateTime.now()

        // Compares calendar dates in the default time zone, so a visit at 23:59 yesterday still
        // shows the icon at 00:01 today.
        return !(DateTime(lastVisitRecommendTime).toLocalDate() == time.toLocalDate())
    }

    fun update(communityId: String, communityHomepage: CommunityHomepage) {
        if (ListUtils.isEmpty(communityHomepage.navs))
            return

        val navs = communityHomepage.navs

        // Only the first navigation whose type matches RECOMMEND is considered; if none matches,
        // nothing is stored.
        val navigation = navs.firstOrNull {
            CommunityHomepage.Navigation.Type.RECOMMEND.value == it.type
        } ?: return

        // Without the icon flag the stored time stays unchanged, so isShow keeps its previous
        // answer.
        if (!navigation.has_icon)
            return

        RealmCommunityHelperKt.updateVisitRecommendTime(communityId, Date())
    }
}
