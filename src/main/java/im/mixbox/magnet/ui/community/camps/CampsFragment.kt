/*
 * Shows camps or book clubs in a paged, pull-to-refresh list chosen by two fragment arguments. The
 * view is wired up in onViewCreated. The first request starts in onPageFirstStart behind a
 * full-screen loading view, and later loads come from the list's refresh and load-more callbacks.
 * Every load goes through getData: PageHelper gives the page number, request picks the endpoint
 * from the page type, and PageHelper then decides whether the result replaces or extends the
 * adapter's items.
 */
package im.mixbox.magnet.ui.community.camps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.Camp
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.util.BaseTypeAdapter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.util.bindView
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder

/**
 * Paged list of a community's camps or book clubs, or of the ones the user joined (across all
 * communities when no community id is given).
 */
class CampsFragment : BaseFragment() {

    enum class PageType {
        CAMPS, BOOK_CLUB, MY_CAMPS, MY_BOOK_CLUB
    }

    private val loadView: LoadView by bindView(R.id.loadView)
    private val recyclerView: DRecyclerView by bindView(R.id.recyclerview)

    /**
     * This is read lazily from the arguments set by newInstance and may be null for the MY_ types.
     * CAMPS and BOOK_CLUB pages need a non-null id, because request passes it on with !!.
     */
    private val communityId: String? by lazy { arguments!!.getString("im.mixbox.magnet.community_id") }
    private val pageType: PageType by lazy { arguments!!.getSerializable("im.mixbox.magnet.type") as PageType }
    private val pageHelper = PageHelper(15)
    private val adapter = BaseTypeAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_camps, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binder gets the page type so that each card's model is built with it.
        adapter.register(Camp::class.java, CampBinder(pageType))
        pageHelper.setDRecyclerView(recyclerView)
        pageHelper.setEmptyIconRes(R.drawable.ic_loading_empty)
        recyclerView.adapter = adapter
        recyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
    }

    override fun onPageFirstStart() {
        super.onPageFirstStart()
        loadView.loading()
        getData(0)
    }

    private fun request(page: Int): Observable<List<Camp>> {
        // CAMPS and MY_CAMPS ask for "camp", and the book club types ask for "book_club". The MY_
        // types use the user endpoint filtered to "joined", and the others use the community
        // endpoint. The two endpoints take page and page size in opposite order.
        val type = if (pageType == PageType.CAMPS || pageType == PageType.MY_CAMPS) "camp" else "book_club"
        return if (pageType == PageType.MY_CAMPS || pageType == PageType.MY_BOOK_CLUB) {
            API.userService.getMyCamps(communityId, "joined", type, page, pageHelper.perPage)
        } else {
            API.communityService.getCamps(communityId!!, pageHelper.perPage, page, type)
        }
    }

    // type: 0 = first load, 1 = pull-to-refresh, 2 = load more
    private fun getData(type: Int) {
        request(pageHelper.getPage(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ camps ->
                    if (!isAdded) return@subscribe
                    // A response that arrives after the fragment detached was dropped above. Here
                    // the loading view and the refresh spinner are cleared before the list
                    // changes.
                    loadView.close()
                    recyclerView.setRefreshing(false)
                    // From the load type, PageHelper chooses whether this page replaces the
                    // adapter's items or is appended to them.
                    pageHelper.updateList(camps, type, object : PageHelper.OnResponseListener {
                        override fun onAddData() {
                            adapter.addData(camps)
                        }

                        override fun onSetData() {
                            adapter.setData(camps)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        if (!isAdded) return
                        recyclerView.setRefreshing(false)
                        // A failed first load becomes a full-screen error whose retry starts a
                        // first load again. A failed refresh or load-more keeps the list, shows a
                        // toast and reports the failure to PageHelper.
                        if (type == 0) {
                            loadView.error {
                                loadView.loading()
                                getData(0)
                            }
                        } else {
                            ToastUtils.shortT(apiError.errorMessage)
                            pageHelper.failure(type)
                        }
                    }
                })
    }

    /**
     * Each Camp is wrapped in a new CampItemModel at bind time. The holder is an empty anonymous
     * subclass because CampItemView does all the binding.
     */
    private class CampBinder(val pageType: PageType) : ItemViewBinder<Camp, RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = CampItemView(parent.context)
            // The view is created in code, not inflated against the parent, so it is given full
            // width and content height here.
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Camp) {
            (holder.itemView as CampItemView).setData(CampItemModel(item, pageType))
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(communityId: String?, type: PageType): CampsFragment {
            val fragment = CampsFragment()
            fragment.arguments = Bundle().apply {
                putString("im.mixbox.magnet.community_id", communityId)
                putSerializable("im.mixbox.magnet.type", type)
            }
            return fragment
        }
    }
}
