/*
 * Starts with theme tags, taken from the intent or fetched when none were passed, and switches to
 * a paged tag search when a key arrives. Only one request is tracked at a time: each new search or
 * a clear disposes the last one. Search results and theme tags reach the activity through setData
 * and addData, and picking a tag writes the result text and finishes the activity.
 */
package im.mixbox.magnet.ui.moment.momentcreate

import android.app.Activity
import android.content.Intent
import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.ThemeTag
import im.mixbox.magnet.data.net.MomentApiHelper
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MomentTagUtil
import im.mixbox.magnet.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.Items

/**
 * The data of SearchMomentTagActivity: the community's theme tags at first, the tags matching
 * the search key (paged) once searched; a picked tag goes back as "#tag#" ("tag#" after a typed
 * "#").
 */
class SearchTagPresenter(private val activity: SearchMomentTagActivity, private val pageHelper: PageHelper) {

    /**
     * These extra keys must match the ones the activity was started with; a missing community id
     * throws here, during construction.
     */
    private val communityId = activity.intent.getStringExtra("im.mixbox.magnet.community_id")!!
    private val startByInput = activity.intent.getBooleanExtra("im.mixbox.magnet.start_by_input", false)
    private var themeTags: List<ThemeTag>? = JsonUtils.getGson().fromJson(
            activity.intent.getStringExtra("im.mixbox.magnet.tags"), object : TypeToken<List<ThemeTag>>() {}.type)
    private var searchKey = ""
    private var disposable: Disposable? = null

    fun loadData() {
        if (!themeTags.isNullOrEmpty()) {
            showThemeTags()
            return
        }
        disposable = MomentApiHelper.getMomentTagsByFeature(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    themeTags = it
                    // Skipped when a search began during the fetch, so late theme tags do not
                    // replace search results.
                    if (searchKey.isEmpty()) {
                        showThemeTags()
                    }
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    private fun showThemeTags() {
        // Theme tags are one unpaged block, so loading more is turned off.
        activity.setRecyclerViewLoadMoreEnable(false)
        activity.setData(Items(themeTags.orEmpty().map { ThemeTagViewModel(it) }))
    }

    fun clearSearchData() {
        searchKey = ""
        // The pending search is cancelled so its results cannot arrive after the theme tags
        // return.
        disposable?.dispose()
        loadData()
    }

    fun loadFirstSearch(key: String) {
        searchKey = key
        search(PageHelper.TYPE_FIRST)
    }

    fun loadMoreSearch() {
        search(PageHelper.TYPE_MORE)
    }

    private fun search(type: Int) {
        // Captured so the callback compares against this request's key even if searchKey changes
        // later.
        val key = searchKey
        disposable?.dispose()
        disposable = MomentApiHelper.searchMomentTag(communityId, key, pageHelper.getPage(type), pageHelper.perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tags ->
                    val items = Items(tags.map { SearchTagModel(it.name) { name -> onSelectTag(name) } })
                    pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            // Only on the first page: without an exact match, the typed key is
                            // offered first as a new tag. For example, key "run" with results
                            // "running" and "runner" gives "run", "running", "runner".
                            if (tags.none { it.name == key }) {
                                items.add(0, SearchTagModel(key) { name -> onSelectTag(name) })
                            }
                            activity.setData(items)
                        }

                        override fun onAddData() {
                            activity.addData(items)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        pageHelper.failure(type)
                    }
                })
    }

    fun onSelectTag(tag: String) {
        // The leading flag is left out when the user already typed it, so tag "run" gets a flag on
        // both sides only when startByInput is false.
        val text = (if (startByInput) "" else MomentTagUtil.TAG_FLAG) + tag + MomentTagUtil.TAG_FLAG
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(CreateMomentActivity.EXTRA_TAG, text))
        activity.finish()
    }
}
