/*
 * Shows a tag strip above a list of groups, either inside one community (when a community id extra
 * is present) or across the platform. The presence of that id picks the tag presenter, the
 * visibility of the search button and the group repository. The presenter supplies the title and
 * default tag items, then asynchronously appends fetched tags. `GroupListFragment` loads and shows
 * the groups. Tag selection arrives over the event bus, which is registered in `initViews` and
 * unregistered in `onDestroy`.
 */
package im.mixbox.magnet.ui.app.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.squareup.otto.Subscribe

import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.TagSelectStateUpdateEvent
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.community.search.CommunityInnerSearchActivity
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ListUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.AppBar

import me.drakeet.multitype.Items

class FindGroupActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun startCategories(context: Context, categoryId: String) {
            val intent = Intent(MagnetApplicationContext.context, FindGroupActivity::class.java)
            intent.putExtra("im.mixbox.magnet.category_id", categoryId)
            context.startActivity(intent)
        }

        @JvmStatic
        fun starter(context: Context, communityId: String) {
            val intent = Intent(MagnetApplicationContext.context, FindGroupActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            context.startActivity(intent)
        }
    }

    private val tagAdapter = BaseTypeAdapter()

    /**
     * Null when the activity was started through `startCategories`, which sets only the category
     * extra, so the platform path is used.
     */
    val communityId: String? by lazy {
        intent.getStringExtra("im.mixbox.magnet.community_id")
    }

    private val groupListFragment: GroupListFragment by lazy {
        GroupListFragment.newInstance(communityId)
    }

    /**
     * Resolved once: a non-null id gives `CommunityTagPresenter`, otherwise
     * `PlatformTagPresenter`; both drive the same `groupListFragment`.
     */
    private val tagPresenter: TagBasePresenter by lazy {
        communityId?.let {
            CommunityTagPresenter(groupListFragment, it)
        } ?: PlatformTagPresenter(this, groupListFragment)
    }

    /**
     * A getter, so every read asks the presenter again rather than caching a list.
     */
    private val defaultItems: Items
        get() = tagPresenter.getDefaultItems()

    private fun getGroupTags() {
        val subscribe = tagPresenter.getGroupTags().subscribe({
            // The activity is closing, so the result is dropped instead of touching the adapter.
            if (isFinishing) return@subscribe
            // Null or empty results leave the default items alone; otherwise fetched tags are
            // appended after them.
            if (ListUtils.isNotEmpty(it)) {
                tagAdapter.addData(it)
            }
        }, object : APIErrorConsumer() {
            override fun accept(apiError: APIError) {
                // Errors while loading tags are ignored.
            }
        })
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_find_group)
        findViewById<AppBar>(R.id.appbar).setTitle(tagPresenter.getTitle())
        // Hidden for a null or empty id, so the `!!` in the click listener below only runs with a
        // non-empty id.
        findViewById<ImageView>(R.id.search).isVisible = communityId?.isNotEmpty() ?: false
        findViewById<ImageView>(R.id.search).setOnClickListener {
            CommunityInnerSearchActivity.start(mContext, communityId!!, null, CommunityInnerSearchActivity.InitType.GROUP)
        }
        findViewById<RecyclerView>(R.id.tagRecycler).adapter = tagAdapter
        tagAdapter.register(TagItemModel::class.java, TagItemViewBinder())

        // Defaults go in first so that `getGroupTags` appends after them.
        tagAdapter.setData(defaultItems)

        // Allowing state loss avoids an exception if the state was already saved when this runs.
        supportFragmentManager.beginTransaction().replace(im.mixbox.magnet.im.R.id.container, groupListFragment).commitAllowingStateLoss()
        BusProvider.getInstance().register(this)
    }

    override fun loadData() {
        super.loadData()
        getGroupTags()
        val id = communityId
        // A community id loads recommended groups for that community; without one, a tag
        // repository with both arguments null is used.
        val groupDataBaseRepository: GroupDataBaseRepository = if (id != null) {
            RecommendGroupRepository(id)
        } else {
            TagGroupRepository(null, null)
        }
        groupListFragment.getFirstPageData(groupDataBaseRepository)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onTagSelectStateUpdateEvent(tagSelectStateUpdateEvent: TagSelectStateUpdateEvent) {
        // Exactly one index ends up selected; for example, an event with position 2 sets only
        // index 2 to true. Non-tag items are skipped but still count toward the index.
        tagAdapter.data.forEachIndexed { index, any ->
            (any as? TagItemModel)?.isSelected = index == tagSelectStateUpdateEvent.position
        }
        tagAdapter.notifyDataSetChanged()
    }

}
