/*
 * Shows a community's public home to a visitor. A header built from the homepage response sits at
 * position 0, above a paged list of recommended moments handled by MomentListPresenter. A first
 * load or refresh fetches the homepage first, then the first moments page; load-more fetches only
 * moments. PageHelper turns the load type into a page number and decides whether a page replaces
 * or extends the list. The header is put back in front after every replace, since it is not part
 * of the moment list given to setData. Errors on load-more go back to PageHelper, while errors on
 * the first load or a refresh show a retry on the load view.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentCommunityLatestMomentBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * HOME page of a community for a visitor: the banners, subjects and plugin the community shows to
 * non-members, over its recommended moments (read only).
 */
class VisitorCommunityHomeFragment : BaseFragment(), Refreshable {

    private lateinit var communityId: String
    /**
     * Tracks the page and page size, and drives the DRecyclerView's refresh and load-more state.
     */
    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    private var binding: FragmentCommunityLatestMomentBinding? = null
    /**
     * The header from the latest homepage response; it is null until the first one succeeds.
     */
    private var header: VisitorCommunityHomeHeaderItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityLatestMomentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentCommunityLatestMomentBinding.bind(view)
        this.binding = binding
        // Built for each view and released in onDestroyView.
        momentListPresenter = MomentListPresenter(
                MomentFrameProvider.ShowOptions(false, MomentFrameProvider.ShowLocation.VISITOR_LIST), communityId)
        // The header binder goes into the presenter's own adapter, so the header and the moments
        // share one list.
        momentListPresenter.momentAdapter.register(VisitorCommunityHomeHeaderItem::class.java, VisitorCommunityHomeHeaderBinder())
        pageHelper.setDRecyclerView(binding.recyclerview)
        binding.recyclerview.adapter = momentListPresenter.momentAdapter
        binding.recyclerview.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
        binding.recyclerview.setRefreshEnable(true)
    }

    override fun onPageFirstStart() {
        getData(PageHelper.TYPE_FIRST)
    }

    /**
     * The first page reads the home page's header again.
     */
    private fun getData(type: Int) {
        // Load-more skips the homepage request and keeps the header already at the top.
        if (type == PageHelper.TYPE_MORE) {
            getMoments(type)
            return
        }
        API.homepageService.getCommunityHomepage(communityId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The header is rebuilt before the moments request, so onSetData inserts the
                    // fresh one.
                    header = VisitorCommunityHomeHeaderItem(it.group_homepage, communityId)
                    getMoments(type)
                }, errorConsumer(type))
    }

    private fun getMoments(type: Int) {
        // pageHelper.getPage(type) picks the page number from the load type.
        API.communityService.getRecommendationMoments(communityId, pageHelper.perPage, pageHelper.getPage(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    // Closes the full-screen loading view shown on first load or retry.
                    binding.load.close()
                    // updateList chooses between replacing the list through onSetData and
                    // appending through onAddData, according to type.
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            momentListPresenter.setData(list)
                            // The header is inserted only on a replace, so appended pages never
                            // repeat it.
                            header?.let {
                                @Suppress("UNCHECKED_CAST")
                                (momentListPresenter.momentAdapter.items as MutableList<Any>).add(0, it)
                                momentListPresenter.momentAdapter.notifyItemInserted(0)
                            }
                        }

                        override fun onAddData() {
                            momentListPresenter.addData(list)
                        }
                    })
                }, errorConsumer(type))
    }

    /**
     * A new consumer is made for each call, carrying the load type; both requests use it, so a
     * homepage failure and a moments failure are handled alike.
     */
    private fun errorConsumer(type: Int) = object : APIErrorConsumer() {
        override fun accept(apiError: APIError) {
            ToastUtils.shortT(apiError.errorMessage)
            val binding = binding ?: return
            // A failed load-more is handed back to PageHelper. A failed first load or refresh
            // turns the load view into an error screen, whose tap shows loading and repeats the
            // same type.
            if (type == PageHelper.TYPE_MORE) {
                pageHelper.failure(type)
            } else {
                binding.load.error {
                    binding.load.loading()
                    getData(type)
                }
            }
        }
    }

    override fun refresh() {
        if (isStarted) {
            // Scrolls up first, so the reloaded first page is seen from the header.
            binding?.recyclerview?.scrollToTop()
            getData(PageHelper.TYPE_FIRST)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The presenter is released after the binding is dropped.
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(communityId: String): VisitorCommunityHomeFragment {
            return VisitorCommunityHomeFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_COMMUNITY_ID, communityId) }
            }
        }
    }
}
