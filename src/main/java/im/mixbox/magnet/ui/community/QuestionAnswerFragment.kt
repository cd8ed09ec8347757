/*
 * Shows a paged list of one community's answers, fetched with API.homepageService.getAnswers on an
 * IO thread and handed back on the main thread to a MomentListPresenter, whose adapter backs the
 * recycler view. The community id travels in the fragment arguments written by newInstance.
 * onViewCreated must run before any load, because it reads that id, builds the presenter and wires
 * the list listeners. Loads are started on first page start, on refresh and by the list's pull and
 * load-more callbacks, each passing a type code that PageHelper uses to choose the page and
 * whether to replace or append.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_question_answer.*
import kotlin.jvm.JvmStatic

class QuestionAnswerFragment : BaseFragment(), Refreshable {

    private val pagerHelper = PageHelper(15)
    private lateinit var communityId: String
    lateinit var momentListPresenter: MomentListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_question_answer, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is created in onViewCreated, so it is always set by the time the view is
        // destroyed.
        momentListPresenter.release()
    }

    override fun onPageFirstStart() {
        getData(0)
    }

    // type: 0 = initial load, 1 = pull to refresh, 2 = load more
    private fun getData(type: Int) {
        API.homepageService.getAnswers(communityId
                , pagerHelper.getPage(type)
                , pagerHelper.getPerPage())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (!isAdded) {
                        // The response can arrive after the fragment is detached, when the
                        // synthetic load and list views are no longer usable, so the result is
                        // dropped.
                        return@subscribe
                    }

                    load.close()


                    // PageHelper decides from the type whether to call onSetData, which replaces
                    // the list, or onAddData, which appends the page.
                    pagerHelper.updateList(list, type, object : PageHelper.OnResponseListener {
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
                        if (!isAdded) {
                            return
                        }
                        // A failed initial load or refresh shows an error state whose click shows
                        // loading again and retries the same type. A failed load-more only toasts
                        // and lets PageHelper undo its paging for that type.
                        if (type == 0 || type == 1) {

                            load.error(View.OnClickListener {
                                load.loading()
                                getData(type)
                            })
                        } else {
                            ToastUtils.shortT(apiError.errorMessage)
                            pagerHelper.failure(type)
                        }
                    }
                })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without newInstance, since the id is read with
        // non-null assertions.
        communityId = arguments!!.getString("im.mixbox.magnet.community_id")!!
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        setupRecyclerView()
    }

    override fun refresh() {
        // Ignored until the page has started. Otherwise it scrolls to the top and reloads as an
        // initial load, type 0.
        if (isStarted) {
            recyclerview.scrollToTop()
            getData(0)
        }
    }

    fun setupRecyclerView() {
        // PageHelper receives the recycler view so paging can be coordinated with its load state.
        pagerHelper.setDRecyclerView(recyclerview)
        recyclerview.adapter = momentListPresenter.momentAdapter
        recyclerview.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onLoadMore() {
                getData(2)
            }

            override fun onRefresh() {
                getData(1)
            }
        })
        recyclerview.setRefreshEnable(true)
    }

    companion object {
        @JvmStatic
        fun newInstance(communityId: String): QuestionAnswerFragment {
            return QuestionAnswerFragment().apply {
                arguments = Bundle().apply {
                    // Uses the same key that onViewCreated reads.
                    putString("im.mixbox.magnet.community_id", communityId)
                }
            }
        }
    }
}
