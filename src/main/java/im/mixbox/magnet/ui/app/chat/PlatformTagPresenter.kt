/*
 * Supplies the tag filter for a recommended-groups list: a preselected "all" entry, plus one entry
 * per tag fetched for the category id read from the launching intent. Each entry's action asks the
 * fragment for a first page filtered by that entry's tag title, or by no title for "all".
 */
package im.mixbox.magnet.ui.app.chat

import im.mixbox.magnet.R
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.ui.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

class PlatformTagPresenter(baseActivity: BaseActivity, groupListFragment: GroupListFragment) : TagBasePresenter(groupListFragment) {

    /**
     * The extra must be present; if it is missing, the !! throws while the presenter is being
     * constructed.
     */
    private val categoryId: String = baseActivity.intent.getStringExtra("im.mixbox.magnet.category_id")!!

    override fun getTitle() = ResourceHelper.getString(R.string.recommend_group)

    override fun getDefaultItems(): Items {
        return Items().apply {
            add(TagItemModel(ResourceHelper.getString(R.string.all),
                    {
                        groupListFragment.getFirstPageData(TagGroupRepository(null, null))
                    },
                    isSelected = true))
        }
    }

    /**
     * subscribeOn moves the request onto the io scheduler wherever it appears in the chain, while
     * observeOn puts the map step on the main thread.
     */
    override fun getGroupTags() =
            API.commonService
                    .getCategories(categoryId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .map {
                        val items = Items()
                        for (tag in it.tags) {
                            items.add(TagItemModel(tag.title, {
                                groupListFragment.getFirstPageData(TagGroupRepository(tag.title, null))
                            }))
                        }
                        items
                    }
}
