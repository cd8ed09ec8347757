/*
 * Loads a subject's moments page by page into a pull-to-refresh list, using one of three endpoints
 * chosen by the Type argument. newInstance packs the type, the banner (as Gson JSON) and the
 * community id into the arguments. onViewCreated unpacks them, builds the presenter and wires
 * refresh and load-more to getData. getData asks request for a page, then hands the list to
 * pageHelper, which calls back either to replace or to append the presenter's data. The first load
 * waits for onPageFirstStart, and onDestroyView clears the binding so that late responses are
 * dropped.
 */
package im.mixbox.magnet.ui.subject

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.CommunityHomepage
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.MomentApiHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentCommunityLatestMomentBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The moments of a subject: the latest ones posted to it, or the hottest or the essential ones
 * among its tags.
 */
class SubjectMomentListFragment : BaseFragment() {

    enum class Type {
        LATEST, HOT, ESSENCE
    }

    /**
     * Set from the arguments in onViewCreated. request reads these lateinit fields, so no load may
     * start before onViewCreated has run, or the access throws.
     */
    private lateinit var type: Type
    private lateinit var banner: CommunityHomepage.ChildBanner
    private lateinit var communityId: String
    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    /**
     * Non-null only while the view exists. getData's callbacks read it and drop results that
     * arrive after onDestroyView.
     */
    private var binding: FragmentCommunityLatestMomentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCommunityLatestMomentBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = requireArguments().getSerializable(EXTRA_TYPE) as Type
        // The banner is rebuilt from the JSON string that newInstance wrote. Its id picks the
        // subject for LATEST, and its tags filter HOT and ESSENCE.
        banner = JsonUtils.getGson().fromJson(requireArguments().getString(EXTRA_BANNER), CommunityHomepage.ChildBanner::class.java)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentCommunityLatestMomentBinding.bind(view)
        this.binding = binding
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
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
     * Builds the request for one page. The endpoints take page and page size in different orders:
     * getSubjectMoments(id, page, perPage) but getMomentList(..., perPage, page). A response
     * without moments becomes an empty list, so updateList never gets null.
     */
    private fun request(page: Int): Observable<List<Moment>> {
        val observable = when (type) {
            Type.LATEST -> API.communityService.getSubjectMoments(banner.id, page, pageHelper.perPage)
            Type.HOT -> API.communityService.getMomentList(communityId, UserHelper.getUserToken(),
                    "hot", banner.tags, pageHelper.perPage, page)
            Type.ESSENCE -> MomentApiHelper.getMomentByTag(communityId, banner.tags, pageHelper.perPage, page, true)
        }
        return observable.map { it.moments ?: emptyList() }
    }

    /**
     * Here type is the PageHelper load kind (first, refresh or more), and it shadows the Type
     * field. The page number comes from pageHelper.getPage(type).
     */
    private fun getData(type: Int) {
        request(pageHelper.getPage(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    // Every successful page closes the loading view before the list is updated.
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
                    // The error is toasted even when the view is gone. A failed load-more is
                    // reported to pageHelper. A failed first load or refresh shows the error view
                    // instead; a tap on it shows loading and retries the same load kind.
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        val binding = binding ?: return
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

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // The presenter is released with the view, and the next onViewCreated builds a new one.
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_TYPE = "im.mixbox.magnet.type"
        private const val EXTRA_BANNER = "im.mixbox.magnet.banner"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(type: Type, banner: CommunityHomepage.ChildBanner, communityId: String): SubjectMomentListFragment {
            return SubjectMomentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, type)
                    putString(EXTRA_BANNER, JsonUtils.getGson().toJson(banner))
                    putString(EXTRA_COMMUNITY_ID, communityId)
                }
            }
        }
    }
}
