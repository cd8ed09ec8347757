/*
 * Shows a paged list of the user's events in one community, fetched from the event service with
 * the page size held by PageHelper. onViewCreated registers with the bus, reads the community id
 * and wires the recycler view, but the first fetch waits for onPageFirstStart. The recycler's
 * refresh and load-more callbacks reuse the same fetch with a different type code. PageHelper
 * picks the page number for each request and decides whether results go to the presenter's setData
 * or addData. Bus events add or remove single events in the presenter between fetches.
 */
package im.mixbox.magnet.ui.main.community.home.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.squareup.otto.Subscribe
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.event.event.EventAddEvent
import im.mixbox.magnet.data.event.event.EventDeleteEvent
import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.util.ToastUtils
import im.mixbox.magnet.view.DRecyclerView
import im.mixbox.magnet.view.LoadView
import retrofit.client.Response

class MyCommunityEventFragment : BaseFragment() {
    private lateinit var communityId: String
    /**
     * The size given here is sent as perPage on every request, and getPage(type) supplies the page
     * number.
     */
    private val pageHelper: PageHelper = PageHelper(15)
    private val eventAdapterPresenter by lazy { EventAdapterPresenter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_my_community_event, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so each view lifetime registers and
        // unregisters once.
        BusProvider.getInstance().unregister(this)
    }

    @Subscribe
    fun onEventAddEvent(eventAddEvent: EventAddEvent) {
        eventAdapterPresenter.addEvent(eventAddEvent.getEvent())
    }

    @Subscribe
    fun onEventDeleteEvent(eventDeleteEvent: EventDeleteEvent) {
        eventAdapterPresenter.deleteEvent(eventDeleteEvent.eventId)
    }

    override fun onPageFirstStart() {
        super.onPageFirstStart()
        getData(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BusProvider.getInstance().register(this)
        // The key must match the one written by newInstance; if the argument is missing, the !!
        // throws.
        communityId = arguments!!.getString("im.mixbox.magnet.community_id")!!
        setupRecyclerView()
    }

    // type: 0 = first load, 1 = refresh, 2 = load more
    private fun getData(type: Int) {
        ApiHelper.getEventService().getMyEventList(communityId, pageHelper.perPage, pageHelper.getPage(type),
            object : ApiV3Callback<List<Event>?>() {
                override fun onFailure(error: ApiError) {
                    // The response can arrive after the fragment is gone; returning early keeps
                    // requireView from being called on a removed fragment.
                    if (!isAdded) {
                        return
                    }
                    // On first load or refresh, the LoadView shows an error whose retry shows
                    // loading again and repeats the same type. A failed load-more only shows a
                    // toast and reports the failure to pageHelper.
                    if (type == 0 || type == 1) {
                        requireView().findViewById<LoadView>(R.id.load)
                            .error {
                                requireView().findViewById<LoadView>(R.id.load).loading()
                                getData(type)
                            }
                    } else {
                        ToastUtils.shortT(R.string.net_failure)
                        pageHelper.failure(type)
                    }
                }

                override fun onSuccess(eventList: List<Event>?, response: Response) {
                    if (!isAdded) {
                        return
                    }
                    requireView().findViewById<LoadView>(R.id.load).close()
                    // A null body is treated as an empty list. PageHelper chooses from type
                    // whether onSetData or onAddData runs.
                    pageHelper.updateList(eventList?: emptyList<Event>(), type, object : PageHelper.OnResponseListener {
                        override fun onSetData() {
                            eventAdapterPresenter.setData(eventList?: emptyList())
                        }

                        override fun onAddData() {
                            eventAdapterPresenter.addData(eventList?: emptyList())
                        }
                    })
                }
            })
    }

    fun setupRecyclerView() {
        pageHelper.setDRecyclerView(requireView().findViewById<DRecyclerView>(R.id.recyclerview))
        requireView().findViewById<DRecyclerView>(R.id.recyclerview).adapter = eventAdapterPresenter.multiTypeAdapter
        // Refresh maps to type 1 and load-more to type 2, matching the codes getData expects.
        requireView().findViewById<DRecyclerView>(R.id.recyclerview).setOnLoadListener(object : DRecyclerView.OnLoadListener {
            override fun onLoadMore() {
                getData(2)
            }

            override fun onRefresh() {
                getData(1)
            }
        })
    }

    companion object {
        /**
         * Stores the id under the same key that onViewCreated reads back.
         */
        fun newInstance(communityId: String): MyCommunityEventFragment {
            val args = Bundle()
            args.putString("im.mixbox.magnet.community_id", communityId)
            return MyCommunityEventFragment().apply {
                arguments = args
            }
        }
    }
}
