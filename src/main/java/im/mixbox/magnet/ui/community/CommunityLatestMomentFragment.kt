/*
 * Loads a community's moments page by page and shows them through MomentListPresenter. request
 * picks the endpoint by the hottest flag: recommendations, or the homepage moment list unwrapped
 * to its moments with null as empty. getData runs the request off the main thread and hands the
 * reply to PageHelper.updateList with the request type. The presenter then either replaces the
 * list (onSetData) or appends to it (onAddData). The first load happens in onPageFirstStart, and
 * the list's refresh and load-more callbacks call getData with TYPE_REFRESH and TYPE_MORE.
 * refresh, called by the parent page, scrolls up and reloads from the start.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityLatestMomentBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A community's moments, newest first (or, for the recommendation page, by recommendation
 * score), paged with pull-to-refresh and load-more.
 */
class CommunityLatestMomentFragment : BaseFragment(), Refreshable {
    private lateinit var communityId: String
    /**
     * false lists the newest moments; true lists recommendations.
     */
    private var hottest = false
    /**
     * Holds the paging state; getPage(type) gives the page to request for each request type, and
     * perPage gives the size.
     */
    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    /**
     * Non-null only while the view exists; callbacks check it before use.
     */
    private var binding: FragmentCommunityLatestMomentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityLatestMomentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        hottest = requireArguments().getBoolean(EXTRA_HOTTEST)
        val binding = FragmentCommunityLatestMomentBinding.bind(view)
        this.binding = binding
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        // Runs when the presenter reports a new moment: the moment is inserted, and the list
        // scrolls to the top.
        momentListPresenter.setOnMomentAddListener { moment ->
            momentListPresenter.addMoment(moment)
            // The first row of an empty list ends it in place of the empty prompt.
            if (momentListPresenter.findMomentIndex(moment.id) == momentListPresenter.momentAdapter.itemCount - 1) binding.recyclerview.promptEnd()
            binding.recyclerview.scrollToTop()
        }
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
        // Pull-to-refresh is on here, unlike in the answer list.
        binding.recyclerview.setRefreshEnable(true)
    }

    /**
     * The first load waits for the page's first start, not for view creation.
     */
    override fun onPageFirstStart() {
        getData(PageHelper.TYPE_FIRST)
    }

    private fun request(type: Int): Observable<List<Moment>> {
        val page = pageHelper.getPage(type)
        // Only the recommendation endpoint returns a bare list; the other reply is unwrapped
        // below.
        return if (hottest) {
            API.communityService.getRecommendationMoments(communityId, pageHelper.perPage, page)
        } else {
            // Sends the user token, the "homepage" source and a null argument. A reply whose
            // moments are null becomes an empty list.
            API.communityService.getMomentList(communityId, UserHelper.getUserToken(), "homepage",
                    null, pageHelper.perPage, page).map { it.moments ?: emptyList() }
        }
    }

    private fun getData(type: Int) {
        request(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    // Any success closes the loading or error state first.
                    binding.load.close()
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            momentListPresenter.setData(list)
                        }

                        override fun onAddData() {
                            momentListPresenter.addData(list)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        val binding = binding ?: return
                        // A failed load-more is reported to PageHelper and keeps the loaded
                        // moments visible. A failed first load or refresh shows the error state,
                        // and its retry repeats the same type.
                        if (type == PageHelper.TYPE_MORE) {
                            pageHelper.failure(type)
                        } else {
                            binding.load.error {
                                binding.load.loading()
                                getData(type)
                            }
                        }
                    }
                })
    }

    override fun refresh() {
        // Skipped until the page has started; onPageFirstStart does the first load.
        if (isStarted) {
            binding?.recyclerview?.scrollToTop()
            // Uses TYPE_FIRST, not TYPE_REFRESH, so paging starts again from the first page.
            getData(PageHelper.TYPE_FIRST)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Late replies return at the binding null check after this.
        binding = null
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_HOTTEST = "im.mixbox.magnet.hottest"

        @JvmStatic
        @JvmOverloads
        fun newInstance(communityId: String, hottest: Boolean = false): CommunityLatestMomentFragment {
            return CommunityLatestMomentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putBoolean(EXTRA_HOTTEST, hottest)
                }
            }
        }
    }
}
