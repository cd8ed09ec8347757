/*
 * Loads one community's same-city moments in two steps. The community detail comes first and gives
 * the user's range and the community's same-city config, then a page of moments in that range is
 * fetched. The range is kept in the header model. A first load or refresh always fetches the
 * detail again, while load-more reuses the kept range. Moments go into MomentListPresenter's
 * adapter, and whenever the list is replaced the header is put back at position 0.
 */
package im.mixbox.magnet.ui.community.samecity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.Community
import im.mixbox.magnet.data.net.MomentApiHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentSameCityBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The moments of the community's members in the user's same-city range (from the user's profile
 * in the community), under a header that shows the range.
 */
class SameCityFragment : BaseFragment(), Refreshable {
    private lateinit var communityId: String
    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    /**
     * Set in onViewCreated and cleared in onDestroyView. Responses that arrive after that see null
     * and stop.
     */
    private var binding: FragmentSameCityBinding? = null
    /**
     * Holds the range from the latest detail response, and stays null until the first one arrives.
     */
    private var header: SameCityHeaderItemModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSameCityBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentSameCityBinding.bind(view)
        this.binding = binding
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        // The header model has its own binder in the moment adapter, so it can sit in the list as
        // an ordinary item above the moments.
        momentListPresenter.momentAdapter.register(SameCityHeaderItemModel::class.java, SameCityHeaderBinder())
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
     * The range is read from the community detail before the first page of moments.
     */
    private fun getData(type: Int) {
        val range = header?.cityRange
        // The detail is fetched again for every first load and refresh. Load-more fetches it only
        // when no range is known yet.
        if (range == null || type != PageHelper.TYPE_MORE) {
            API.communityService.getCommunityDetail(communityId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ community ->
                        val cityRange = community.profile_in_group?.same_city_range ?: Community.SameCityRange()
                        header = SameCityHeaderItemModel(cityRange, community.same_city_config)
                        getMoments(type, cityRange)
                    }, errorConsumer(type))
        } else {
            getMoments(type, range)
        }
    }

    private fun getMoments(type: Int, range: Community.SameCityRange) {
        MomentApiHelper.getSameCityRangeMoment(communityId, pageHelper.getPage(type), pageHelper.perPage, range)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    binding.load.close()
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            momentListPresenter.setData(list)
                            // setData replaced the whole list, so the header is inserted at the
                            // top again. Pages appended by onAddData leave it where it is.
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
     * The toast shows even after the view is gone, because only the list state needs the binding.
     * A failed load-more is reported to PageHelper. Any other failure turns the load view into an
     * error whose retry reruns the same load type.
     */
    private fun errorConsumer(type: Int) = object : APIErrorConsumer() {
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
    }

    override fun refresh() {
        // The host can call this at any time. The page scrolls to the top and reloads as a first
        // load, which also fetches the detail again.
        if (isStarted) {
            binding?.recyclerview?.scrollToTop()
            getData(PageHelper.TYPE_FIRST)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // A new presenter is built in onViewCreated whenever the view is created again.
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(communityId: String): SameCityFragment {
            return SameCityFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_COMMUNITY_ID, communityId) }
            }
        }
    }
}
