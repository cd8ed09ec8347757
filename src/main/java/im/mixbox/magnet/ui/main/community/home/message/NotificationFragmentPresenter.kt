/*
 * Loads notification pages for a list screen and reports back through ActionCallback. getData asks
 * the user service for one page, filtered by communityId when given. It wraps each result in a
 * view model and lets the shared PageHelper decide whether the page replaces the list or extends
 * it. PageHelper is the paging state shared with the screen; it supplies page size and number and
 * is updated on each success.
 */
package im.mixbox.magnet.ui.main.community.home.message

import im.mixbox.magnet.common.PageHelper
import im.mixbox.magnet.data.model.Notification
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import retrofit.client.Response

/**
 * Pages of the notices of one community (or of all, with no community).
 */
class NotificationFragmentPresenter(private val callback: ActionCallback,
                                    private val pageHelper: PageHelper,
                                    private val communityId: String?) {

    /**
     * Implemented by the screen; the refresh and load-more paths each have their own success and
     * failure call.
     */
    interface ActionCallback {
        fun refreshSuccess(data: List<@JvmWildcard CommunityNotificationViewModel>)
        fun refreshFailed()
        fun loadMoreSuccess(data: List<@JvmWildcard CommunityNotificationViewModel>)
        fun loadMoreFailed()
    }

    /**
     * type 0 reads the first page again, 2 the next one.
     */
    fun getData(type: Int) {
        // A null communityId is passed through as is, and the page number comes from PageHelper
        // for the given type.
        ApiHelper.getUserService().getMyNotifications(communityId, pageHelper.perPage, pageHelper.getPage(type),
                object : ApiV3Callback<List<Notification>>() {
                    override fun onSuccess(data: List<Notification>, response: Response) {
                        val list = data.map { CommunityNotificationViewModel(it) }
                        // PageHelper picks onSetData for a refresh and onAddData for more, so the
                        // list reaches the matching callback.
                        pageHelper.updateList(list, type, object : PageHelper.OnResponseListener {
                            override fun onSetData() {
                                callback.refreshSuccess(list)
                            }

                            override fun onAddData() {
                                callback.loadMoreSuccess(list)
                            }
                        })
                    }

                    override fun onFailure(error: ApiError) {
                        // Any type other than TYPE_MORE is reported as a failed refresh.
                        if (type == PageHelper.TYPE_MORE) {
                            callback.loadMoreFailed()
                        } else {
                            callback.refreshFailed()
                        }
                    }
                })
    }
}
