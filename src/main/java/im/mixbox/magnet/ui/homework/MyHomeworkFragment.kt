/*
 * Shows the current user's submissions to one homework board in a paged, pull-to-refresh list.
 * onViewCreated connects a MomentListPresenter, whose adapter fills the DRecyclerView, to the
 * list's refresh and load-more events. getData asks PageHelper for the page number that fits the
 * load type, then lets PageHelper choose whether the reply replaces or extends the presenter's
 * data. A delete is passed on to the host activity when it implements OnHomeworkDeleteListener,
 * and the host calls onAdd to put a new submission in without reloading.
 */
package im.mixbox.magnet.ui.homework

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.HomeworkApiHelper
import im.mixbox.magnet.databinding.FragmentMyHomeworkBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import retrofit.client.Response

/**
 * The user's own submissions to a homework board; a deleted one is reported to the host.
 */
class MyHomeworkFragment : BaseFragment(), OnHomeworkAdd {

    private lateinit var binding: FragmentMyHomeworkBinding
    /**
     * Required argument written by newInstance; the lazy read with !! fails on first use when the
     * fragment was created without it.
     */
    private val homeworkId by lazy { arguments!!.getString(ARG_HOMEWORK_ID)!! }
    /**
     * May be null; it is passed to MomentListPresenter as given.
     */
    private val communityId by lazy { arguments!!.getString(ARG_COMMUNITY_ID) }
    private val pageHelper = PageHelper(15)
    private lateinit var momentListPresenter: MomentListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyHomeworkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        // Hosts that don't implement OnHomeworkDeleteListener never hear about the delete.
        momentListPresenter.setOnMomentDeleteListener { momentId ->
            (activity as? OnHomeworkDeleteListener)?.onDelete(momentId)
        }
        pageHelper.setDRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = momentListPresenter.momentAdapter
        binding.recyclerView.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
        // The first load starts once the view exists; refresh and load-more come later from the
        // listener above.
        getData(0)
    }

    // type: 0 = first load, 1 = refresh, 2 = load more
    private fun getData(type: Int) {
        HomeworkApiHelper.getMyMomentList(homeworkId, pageHelper.perPage, pageHelper.getPage(type), object : ApiV3Callback<List<Moment>>() {
            override fun onSuccess(data: List<Moment>, apiResponse: Response) {
                // A reply can arrive after the fragment has left its activity; in that case
                // neither the binding nor the presenter is touched.
                if (!isAdded) return
                // The spinner stops on both success and failure, whichever kind of load started
                // it.
                binding.recyclerView.setRefreshing(false)
                // PageHelper calls back either onSetData or onAddData, depending on the load type;
                // the presenter's setData and addData do the actual list change.
                pageHelper.updateList(data, type, object : PageHelper.OnResponseListener {
                    override fun onAddData() {
                        momentListPresenter.addData(data)
                    }

                    override fun onSetData() {
                        momentListPresenter.setData(data)
                    }
                })
            }

            override fun onFailure(error: ApiError) {
                if (!isAdded) return
                binding.recyclerView.setRefreshing(false)
                ToastUtils.shortT(error.errorMessage)
                // The failed load type goes back to PageHelper so it can settle its paging for
                // that kind of load.
                pageHelper.failure(type)
            }
        })
    }

    override fun onAdd(moment: Moment) {
        // The host calls this after a submit; the moment goes straight into the presenter's list.
        momentListPresenter.addMoment(moment)
        // The first row of an empty list ends it in place of the empty prompt.
        if (momentListPresenter.findMomentIndex(moment.id) == momentListPresenter.momentAdapter.itemCount - 1) binding.recyclerView.promptEnd()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter goes away with the view; onViewCreated assigns a new one if the view is
        // built again.
        momentListPresenter.release()
    }

    companion object {
        /**
         * The argument keys are private, so newInstance is the only way to fill them from outside.
         */
        private const val ARG_HOMEWORK_ID = "im.mixbox.magnet.homework_id"
        private const val ARG_COMMUNITY_ID = "im.mixbox.magnet.community_id"

        @JvmStatic
        fun newInstance(homeworkId: String, communityId: String?): MyHomeworkFragment {
            val fragment = MyHomeworkFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_HOMEWORK_ID, homeworkId)
                putString(ARG_COMMUNITY_ID, communityId)
            }
            return fragment
        }
    }
}
