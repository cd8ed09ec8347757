/*
 * Shows a paged list of a community's group chats, fetched through a presenter and drawn by a
 * multi-type adapter. Control flows from loadData and from the retry, refresh and load-more
 * listeners into getData. getData asks the page helper for a page number and sends the request to
 * the presenter. It then wraps each result as a GroupViewModel and lets the page helper either
 * replace or extend the adapter's data. The title is read from the presenter in initViews, so
 * initVariables must have created it before then.
 */
package im.mixbox.magnet.ui.group.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.GroupChat
import im.mixbox.magnet.data.net.api.APICallback
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.community.search.GroupViewBinder
import im.mixbox.magnet.ui.community.search.GroupViewModel
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import kotlinx.android.synthetic.main.activity_group_list.*
import me.drakeet.multitype.Items
import retrofit2.Call
import retrofit2.Response

class GroupListActivity : BaseActivity() {

    lateinit var presenter: GroupListPresenter

    /**
     * The 15 given here is the per-page size; getPerPage supplies the count sent with every
     * request.
     */
    val pageHelper: PageHelper = PageHelper(15)
    val adapter: BaseTypeAdapter = BaseTypeAdapter()

    companion object {

        // Tag and sort may be null and are still stored as extras. The keys must match whatever
        // reads this intent.
        fun start(
            context: Context,
            communityId: String,
            recommended: Boolean = false,
            certified: Boolean = false,
            tag: String? = null,
            sort: String? = null
        ) {
            val intent = Intent(context, GroupListActivity::class.java)
            intent.putExtra("im.mixbox.magnet.community_id", communityId)
            intent.putExtra("im.mixbox.magnet.recommended", recommended)
            intent.putExtra("im.mixbox.magnet.certified", certified)
            intent.putExtra("im.mixbox.magnet.tag", tag)
            intent.putExtra("im.mixbox.magnet.sort", sort)
            context.startActivity(intent)
        }
    }

    override fun initVariables() {
        super.initVariables()
        presenter = GroupListPresenter(this)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        super.initViews(savedInstanceState)
        setContentView(R.layout.activity_group_list)
        appbar.setTitle(presenter.getTitle())
        setupLoadingLayout()
        setupRecyclerView()
    }

    override fun loadData() {
        super.loadData()
        getData(0)
    }

    // type: 0 = first load, 1 = refresh, 2 = load more
    private fun getData(type: Int) {
        if (type == 0) {
            // 1 = loading
            loadingLayout.setStatus(1)
        }
        // The page number comes from pageHelper for the given type, so a refresh and a load-more
        // ask for different pages.
        presenter.getGroupList(pageHelper.getPage(type), pageHelper.getPerPage(), object : APICallback<List<GroupChat>>() {

            override fun failure(call: Call<List<GroupChat>>, error: APIError) {

                pageHelper.failure(type)

                // Only a first load swaps the screen to the error state with its retry button.
                // Refresh or load-more failures keep the current list and just show a toast.
                if (type == 0) {
                    // 3 = network failure
                    loadingLayout.setStatus(3)
                } else {
                    ToastUtils.shortT(R.string.net_failure)
                }
            }

            override fun success(call: Call<List<GroupChat>>, data: List<GroupChat>?, response: Response<List<GroupChat>>) {
                // 0 = show content
                loadingLayout.setStatus(0)
                // Null data yields empty Items, which still goes through updateList.
                val items = getGroupList(data)
                // Using type, the page helper picks through this listener whether the items
                // replace the adapter's list or are appended.
                pageHelper.updateList(items, type, object : PageHelper.OnResponseListener {
                    override fun onSetData() = adapter.setData(items)
                    override fun onAddData() = adapter.addData(items)
                })
            }
        })
    }

    private fun getGroupList(data: List<GroupChat>?): Items {
        val items = Items()
        data?.forEach {
            items.add(GroupViewModel(it))
        }
        return items
    }

    private fun setupLoadingLayout() {
        // Retry repeats a first load, so the loading state is shown again.
        loadingLayout.setOnRetryClickListener {
            getData(0)
        }
    }

    private fun setupRecyclerView() {
        pageHelper.setDRecyclerView(dRecyclerView)
        pageHelper.setEmptyHintRes(R.string.no_group)
        pageHelper.setEmptyIconRes(R.drawable.icon_follow_placeholder)
        // The binder must be registered before data arrives, or GroupViewModel items would have no
        // binder to draw them.
        adapter.register(GroupViewModel::class.java, GroupViewBinder())
        dRecyclerView.adapter = adapter
        // Pull-to-refresh maps to type 1 and reaching the list end maps to type 2.
        dRecyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
    }

}
