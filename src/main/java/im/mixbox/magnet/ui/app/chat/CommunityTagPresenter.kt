/*
 * Supplies the tag list for a community's group list. It returns two fixed entries, recommended
 * and certified, plus tags fetched from the server. Selecting any entry asks the fragment to load
 * its first page from a repository that matches that entry. The title is the find-group string
 * resource.
 */
package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.ui.main.community.home.tag.TagApiHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

class CommunityTagPresenter(groupListFragment: GroupListFragment, val communityId: String) : TagBasePresenter(groupListFragment) {

    override fun getDefaultItems(): Items {
        val items = Items()
        // Each entry carries its own loader lambda; selecting recommended queries
        // RecommendGroupRepository scoped to this community.
        val recommendGroup = TagItemModel(ResourceHelper.getString(R.string.recommend), {
            groupListFragment.getFirstPageData(RecommendGroupRepository(communityId))
        }, R.drawable.ic_recommend, true)
        items.add(recommendGroup)
        val certifiedGroup = TagItemModel(ResourceHelper.getString(R.string.certified), {
            groupListFragment.getFirstPageData(CertifiedGroupRepository(communityId))

        }, R.drawable.ic_certified)
        items.add(certifiedGroup)

        return items
    }

    override fun getGroupTags(): Observable<Items> {
        return TagApiHelper.getGroupRecommendTag(communityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map {
                    val items = Items()
                    it.forEach { tag ->
                        items.add(TagItemModel(tag.name, {
                            groupListFragment.getFirstPageData(TagGroupRepository(tag.name, communityId))
                        }))
                    }
                    items
                }
    }

    override fun getTitle(): String {
        return ResourceHelper.getString(R.string.find_group_title)
    }

}
