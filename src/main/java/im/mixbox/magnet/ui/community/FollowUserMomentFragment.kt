/*
 * Shows the moments posted by users the viewer follows within one community, as a paged,
 * pull-to-refresh list. The community id arrives through the fragment arguments set by newInstance
 * and is read in onViewCreated, which then builds the list. The first load starts on the first
 * page start. Every load runs through getData, which asks PageHelper for the page to request and
 * lets it decide whether the result replaces or extends the presenter's list. Load failures either
 * offer a retry screen or roll back the paging state, depending on the load type.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_follow_user_moment.*
import com.binaryfork.spanny.Spanny
import kotlin.jvm.JvmStatic

class FollowUserMomentFragment : BaseFragment(), Refreshable {
    /**
     * Set in onViewCreated before setupRecyclerView, which passes it to the presenter, so that
     * order must be kept.
     */
    private lateinit var communityId: String
    /**
     * Chooses the page number for each load type, holds the page size, and decides whether a
     * response replaces or appends data.
     */
    private val pageHelper: PageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_follow_user_moment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is created in setupRecyclerView, called from onViewCreated, so it is
        // initialised whenever a view existed.
        momentListPresenter.release()
    }

    override fun onPageFirstStart() {
        getData(0)
    }

    // type: 0 first load, 1 refresh, 2 load more
    private fun getData(type: Int) {
        // The requested page depends on type, so a refresh (type 1) and a load-more (type 2) ask
        // pageHelper for different pages of the same feed.
        API.homepageService.getFollowUserMoments(communityId, pageHelper.getPage(type), pageHelper.perPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { list ->
                    if (!isAdded) {
                        return@Consumer
                    }
                    // Reached only while the fragment is attached; responses arriving after detach
                    // are dropped before they touch load or the presenter.
                    load.close()
                    // updateList calls back onSetData or onAddData depending on type, so the
                    // presenter either replaces or appends the same list.
                    pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                        override fun onAddData() {
                            momentListPresenter.addData(list)
                        }

                        override fun onSetData() {
                            momentListPresenter.setData(list)
                        }
                    })
                }, object : APIErrorConsumer() {
                    override fun accept(apiError: APIError) {
                        ToastUtils.shortT(apiError.errorMessage)
                        // The toast above is shown even when detached; only the view updates below
                        // depend on being attached.
                        if (!isAdded) {
                            return
                        }
                        when (type) {
                            0, 1 -> {
                                // First load and refresh show the error state, whose retry shows
                                // loading again and repeats the same request type.
                                load.error {
                                    load.loading()
                                    getData(type)
                                }
                            }
                            else -> {
                                ToastUtils.shortT(apiError.errorMessage)
                                // Load-more failures keep the current list; pageHelper.failure is
                                // told so the paging state can recover.
                                pageHelper.failure(type)
                            }
                        }
                    }
                })
    }

    @Suppress("deprecation")
    private fun setupRecyclerView() {
        // Builds a four-part empty message: a small 8dp spacer line, the empty notice at 20dp, a
        // blank gap, then the prompt at 16dp.
        val emptyHint = Spanny()
        emptyHint.append("\n", AbsoluteSizeSpan(8, true))
                .append(ResourceHelper.getString(R.string.follow_user_empty), AbsoluteSizeSpan(20, true))
                .append("\n\n", AbsoluteSizeSpan(20, true))
                .append(ResourceHelper.getString(R.string.add_follow_user_prompt), AbsoluteSizeSpan(16, true))
        pageHelper.setEmptyHint(emptyHint)
        pageHelper.setEmptyIconRes(R.drawable.icon_follow_placeholder)
        // Uses the communityId already read from arguments; the adapter below comes from this
        // presenter.
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), communityId)
        pageHelper.setDRecyclerView(recycler)
        recycler.adapter = momentListPresenter.momentAdapter
        // Pull-to-refresh maps to type 1 and scrolling to the end maps to type 2.
        recycler.setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onRefresh() {
                getData(1)
            }

            override fun onLoadMore() {
                getData(2)
            }
        })
        recycler.setRefreshEnable(true)
    }

    override fun refresh() {
        // Ignored before the fragment has started; otherwise it scrolls up and reloads as a first
        // load, replacing the list.
        if (isStarted) {
            recycler.scrollToTop()
            getData(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same key that newInstance writes; creating the fragment without that argument
        // throws here.
        communityId = arguments!!.getString("im.mixbox.magnet.community_id")!!
        setupRecyclerView()
    }

    companion object {
        @JvmStatic
        fun newInstance(communityId: String): FollowUserMomentFragment {
            val followUserMomentFragment = FollowUserMomentFragment()
            val bundle = Bundle()
            bundle.putString("im.mixbox.magnet.community_id", communityId)
            followUserMomentFragment.arguments = bundle
            return followUserMomentFragment
        }
    }
}
