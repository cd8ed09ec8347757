/*
 * Lists a user's posts of one kind in one community, page by page. getInstance stores the kind,
 * the community id and the user id as arguments, and they are read lazily on first use.
 * onViewCreated builds the presenter with the MY_POST show location, hooks pageHelper to the
 * recycler and starts the first load. getData picks the endpoint by MomentType. callback turns
 * each response type into a list of moments for pageHelper. The recycler field doubles as the sign
 * that the view is alive; onDestroyView clears it and releases the presenter.
 */
package im.mixbox.magnet.ui.userdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.moment.Moments
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import retrofit.client.Response

/**
 * One tab of the user detail screen: the user's moments, check-ins or answers in a community.
 */
class UserDetailMomentListFragment : BaseFragment() {
    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    /**
     * Non-null only while the view exists. Successful responses that arrive after onDestroyView
     * are dropped by checking it.
     */
    private var recycler: DRecyclerView? = null

    private val momentType by lazy { requireArguments().getSerializable(EXTRA_TYPE) as MomentType }
    private val communityId by lazy { requireArguments().getString(EXTRA_COMMUNITY_ID)!! }
    private val userId by lazy { requireArguments().getString(EXTRA_USER_ID)!! }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_user_detail_moment_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true,
                MomentFrameProvider.ShowLocation.MY_POST), communityId)
        val recycler: DRecyclerView = view.findViewById(R.id.dRecycler)
        this.recycler = recycler
        pageHelper.setDRecyclerView(recycler)
        recycler.adapter = momentListPresenter.momentAdapter
        recycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(PageHelper.TYPE_REFRESH)
            }

            override fun onLoadMore() {
                getData(PageHelper.TYPE_MORE)
            }
        })
        getData(PageHelper.TYPE_FIRST)
    }

    private fun getData(type: Int) {
        // The page number for this load kind comes from pageHelper.getPage, and every branch sends
        // pageHelper.perPage as the page size.
        val page = pageHelper.getPage(type)
        val service = ApiHelper.getCommunityService()
        when (momentType) {
            // Plain moments already come back as a list, so their extractor returns the data
            // unchanged. Check-ins and answers also send the user token, and their list is taken
            // from the response's moments.
            MomentType.MOMENT -> service.getUserCommunityMomentList(communityId, userId, page,
                    pageHelper.perPage, null, null, callback(type) { it })
            MomentType.CHECKIN -> service.getUserCommunityPunchInList(communityId, userId,
                    UserHelper.getUserToken(), page, pageHelper.perPage, callback(type) { it.moments })
            MomentType.ANSWER -> service.getUserCommunityAnswers(communityId, userId,
                    UserHelper.getUserToken(), page, pageHelper.perPage, callback(type) { it.moments })
        }
    }

    /**
     * Wraps one response type T. The moments function pulls the list out of T, so one success path
     * serves all three endpoints. On success, updateList calls onSetData to replace the list or
     * onAddData to append to it.
     */
    private fun <T> callback(type: Int, moments: (T) -> List<Moment>) = object : ApiV3Callback<T>() {
        override fun onSuccess(data: T, response: Response) {
            if (recycler == null) return
            val list = moments(data)
            pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                override fun onSetData() {
                    momentListPresenter.setData(list)
                }

                override fun onAddData() {
                    momentListPresenter.addData(list)
                }
            })
        }

        // Failures of every load kind go to pageHelper.failure and are toasted; this fragment
        // shows no error view.
        override fun onFailure(error: ApiError) {
            pageHelper.failure(type)
            ToastUtils.shortT(error.errorMessage)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recycler = null
        // The presenter is released with the view, and the next onViewCreated builds a fresh one.
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_TYPE = "im.mixbox.magnet.type"
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_USER_ID = "im.mixbox.magnet.user_id"

        @JvmStatic
        fun getInstance(momentType: MomentType, communityId: String, userId: String): UserDetailMomentListFragment {
            return UserDetailMomentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, momentType)
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putString(EXTRA_USER_ID, userId)
                }
            }
        }
    }
}
