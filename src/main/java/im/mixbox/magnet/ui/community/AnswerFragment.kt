/*
 * Loads one unpaged list of answered entries in a community and shows it in a moment list.
 * onViewCreated binds the layout and builds a MomentListPresenter whose adapter feeds the list
 * view. onPageFirstStart calls getData, which sends the community, answerer and questioner ids
 * from the arguments, plus the filter "answered", on the io scheduler and handles the reply on the
 * main thread. Success picks the empty or success state, hands the list to the presenter and ends
 * the list. Failure shows a toast and the error state, whose retry calls getData again. The
 * binding is cleared in onDestroyView so that late replies are dropped.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.databinding.FragmentQuestionBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.LoadingLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The answers in a community written by answererId or to the questions of questionerId.
 */
class AnswerFragment : BaseFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; every network callback checks it
     * before touching views.
     */
    private var binding: FragmentQuestionBinding? = null
    private lateinit var momentListPresenter: MomentListPresenter
    private lateinit var communityId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentQuestionBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always puts this id, so the !! fails only for a fragment built some other
        // way.
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentQuestionBinding.bind(view)
        this.binding = binding
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        binding.momentListView.setAdapter(momentListPresenter.momentAdapter)
        // Pull-to-refresh is off; the only reload is the retry button of the error state.
        binding.momentListView.setRefreshEnable(false)
        binding.loadingLayout.setOnRetryClickListener { getData() }
    }

    override fun onPageFirstStart() {
        getData()
    }

    private fun getData() {
        binding?.loadingLayout?.setStatus(LoadingLayout.LOADING)
        // answererId and questionerId may each be null (newInstance defaults questionerId to null)
        // and are passed on as they are.
        API.communityService.getAnswerList(communityId, requireArguments().getString(EXTRA_ANSWERER_ID),
                requireArguments().getString(EXTRA_QUESTIONER_ID), "answered")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    // The state follows the list size: zero answers gives EMPTY, three give
                    // SUCCESS and three rows.
                    binding.loadingLayout.setStatus(if (list.isEmpty()) LoadingLayout.EMPTY else LoadingLayout.SUCCESS)
                    momentListPresenter.setData(list)
                    // There is no paging, so the list is ended right after the single load.
                    binding.momentListView.promptEnd()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        binding?.loadingLayout?.setStatus(LoadingLayout.ERROR)
                    }
                })
    }

    override fun onDestroyView() {
        // Cleared before anything else so that a reply arriving from now on returns at the null
        // check instead of touching destroyed views.
        binding = null
        super.onDestroyView()
        // The presenter is created in onViewCreated, so it is initialized whenever a view existed
        // to destroy.
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_ANSWERER_ID = "im.mixbox.magnet.answerer_id"
        private const val EXTRA_QUESTIONER_ID = "im.mixbox.magnet.questioner_id"

        @JvmStatic
        @JvmOverloads
        fun newInstance(communityId: String, answererId: String?, questionerId: String? = null): AnswerFragment {
            return AnswerFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putString(EXTRA_ANSWERER_ID, answererId)
                    putString(EXTRA_QUESTIONER_ID, questionerId)
                }
            }
        }
    }
}
