/*
 * Shows a paged list of moments in one record square channel, using a MomentListPresenter's
 * adapter. newInstance stores the channel id and a Type in the arguments. getData reads them on
 * every call: MY filters by the current user as author, and ALL passes no author. The first page
 * loads when the view is created, and refresh and load-more go through the same getData with a
 * PageHelper type. PageHelper picks the page number and decides whether a response replaces the
 * list or is appended to it.
 */
package im.mixbox.magnet.ui.recordsquare

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.R
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.APIError
import im.mixbox.magnet.data.net.api.APIErrorConsumer
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider
import im.mixbox.magnet.ui.main.community.home.moments.MomentListPresenter
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The moments of a record square channel: all of them, or only the user's own (MY).
 */
class ChannelMomentFragment : BaseFragment() {

    /**
     * MY limits the list to the current user's moments; ALL shows every moment in the channel.
     */
    enum class Type { MY, ALL }

    private val pageHelper = PageHelper()
    private lateinit var momentListPresenter: MomentListPresenter
    /**
     * Holds the view's list while the view exists and is cleared in onDestroyView. getData checks
     * it to drop responses that arrive after the view is gone.
     */
    private var recycler: DRecyclerView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_square_channel_moment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is rebuilt with each view, and onDestroyView releases it.
        momentListPresenter = MomentListPresenter(MomentFrameProvider.ShowOptions(true), null)
        val recycler: DRecyclerView = view.findViewById(R.id.d_recycler)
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
        // The first load runs as soon as the view exists.
        getData(PageHelper.TYPE_FIRST)
    }

    private fun getData(type: Int) {
        // Both arguments are set by newInstance; a fragment built any other way throws here.
        val channelId = requireArguments().getString(EXTRA_CHANNEL_ID)!!
        // For example, with Type.MY the request carries the current user's id as author; with ALL
        // the author is null.
        val authorId = if (requireArguments().getSerializable(EXTRA_TYPE) == Type.MY) UserHelper.getUserId() else null
        // pageHelper.getPage maps the load type to a page number, and perPage sets the page size.
        API.communityService.getSquareChannelMoments(channelId, authorId, pageHelper.perPage, pageHelper.getPage(type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ list ->
                    if (recycler == null) return@subscribe
                    // updateList chooses onSetData for a first load or refresh and onAddData for
                    // load-more, and handles the list's end of paging.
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
                        // PageHelper is told which kind of load failed so it can reset the list's
                        // loading state.
                        pageHelper.failure(type)
                        ToastUtils.shortT(apiError.errorMessage)
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing recycler first makes any response still in flight return early instead of
        // touching the released presenter.
        recycler = null
        momentListPresenter.release()
    }

    companion object {
        private const val EXTRA_CHANNEL_ID = "im.mixbox.magnet.channel_id"
        private const val EXTRA_TYPE = "im.mixbox.magnet.type"

        @JvmStatic
        fun newInstance(channelId: String, type: Type): ChannelMomentFragment {
            return ChannelMomentFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_CHANNEL_ID, channelId)
                    putSerializable(EXTRA_TYPE, type)
                }
            }
        }
    }
}
