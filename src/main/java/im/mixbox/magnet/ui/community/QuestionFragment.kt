/*
 * Lists questions of one community from API.communityService.getQuestionList, filtered by the
 * answerer and questioner ids given to newInstance and by the state "pending". getData shows the
 * loading state and runs the request on the io scheduler. Back on the main thread, it puts the
 * whole list into the adapter and sets the LoadingLayout to empty, success or error. Each row
 * shows the question, the asker and the points with the community's point name. A tap opens the
 * answer flow only when the answerer id argument equals the current user. There is one request
 * with no paging and no pull to refresh; the retry button reruns getData.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import im.mixbox.magnet.R
import im.mixbox.magnet.data.db.RealmCommunityHelperKt
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.databinding.FragmentQuestionBinding
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.moment.question.QuestionAnswerUtil
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.LoadingLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The pending questions of a community asked to answererId or by questionerId. The one they were
 * asked to answers a question by tapping it.
 */
class QuestionFragment : BaseFragment() {

    /**
     * Cleared in onDestroyView; both callbacks go through it, so a late response does not touch a
     * destroyed view.
     */
    private var binding: FragmentQuestionBinding? = null
    private val adapter = MultiTypeAdapter()
    private lateinit var communityId: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentQuestionBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        communityId = requireArguments().getString(EXTRA_COMMUNITY_ID)!!
        val binding = FragmentQuestionBinding.bind(view)
        this.binding = binding
        adapter.register(Question::class.java, QuestionViewBinder())
        binding.momentListView.setAdapter(adapter)
        // Refresh is off, so the retry button on the error state is the only way to reload.
        binding.momentListView.setRefreshEnable(false)
        binding.loadingLayout.setOnRetryClickListener { getData() }
    }

    override fun onPageFirstStart() {
        getData()
    }

    private fun getData() {
        binding?.loadingLayout?.setStatus(LoadingLayout.LOADING)
        // Either id argument may be null and is passed on unchanged.
        API.communityService.getQuestionList(communityId, requireArguments().getString(EXTRA_ANSWERER_ID),
                requireArguments().getString(EXTRA_QUESTIONER_ID), "pending")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    val binding = binding ?: return@subscribe
                    // An empty list shows the empty state instead of rows.
                    binding.loadingLayout.setStatus(if (list.isEmpty()) LoadingLayout.EMPTY else LoadingLayout.SUCCESS)
                    // The items are replaced rather than appended, since there is only one page.
                    adapter.items = list
                    adapter.notifyDataSetChanged()
                    // Marks the end of the list, since no next page exists.
                    binding.momentListView.promptEnd()
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // The error state's retry button calls getData again.
                        binding?.loadingLayout?.setStatus(LoadingLayout.ERROR)
                    }
                })
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * It is an inner class so it can read the fragment's arguments, communityId and string
     * resources.
     */
    private inner class QuestionViewBinder : ItemViewBinder<Question, QuestionViewBinder.ViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
            return ViewHolder(inflater.inflate(R.layout.item_question, parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, item: Question) {
            holder.content.text = item.content
            // The info line combines the asker's nickname with the points followed by the
            // community's point name.
            holder.info.text = getString(R.string.moment_time_and_info, item.questioner.nickname,
                    "${item.points} ${RealmCommunityHelperKt.getPointName(communityId)}")
            holder.itemView.setOnClickListener {
                // Checked on every tap against the current user; for anyone other than the
                // answerer the list was opened for, a tap does nothing.
                if (requireArguments().getString(EXTRA_ANSWERER_ID) == UserHelper.getUserId()) {
                    QuestionAnswerUtil.answerQuestion(it.context, item)
                }
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val content: TextView = itemView.findViewById(R.id.question_content)
            val info: TextView = itemView.findViewById(R.id.question_info)
        }
    }

    companion object {
        private const val EXTRA_COMMUNITY_ID = "im.mixbox.magnet.community_id"
        private const val EXTRA_ANSWERER_ID = "im.mixbox.magnet.answerer_id"
        private const val EXTRA_QUESTIONER_ID = "im.mixbox.magnet.questioner_id"

        @JvmStatic
        @JvmOverloads
        fun newInstance(communityId: String, answererId: String?, questionerId: String? = null): QuestionFragment {
            return QuestionFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_COMMUNITY_ID, communityId)
                    putString(EXTRA_ANSWERER_ID, answererId)
                    putString(EXTRA_QUESTIONER_ID, questionerId)
                }
            }
        }
    }
}
