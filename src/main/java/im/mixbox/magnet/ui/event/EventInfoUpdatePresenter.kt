/*
 * Edits an event that already exists on the server. The event id comes from the launching intent,
 * the current data is fetched from the event service, and saved changes are sent as a PATCH to
 * that id. It overrides the hooks of EventInfoEditBasePresenter, returning true for isInitTime and
 * checkMemberCount. Whether fields can be edited depends on the event's current state.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.model.homework.Homework
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.EventApiRequestBuilder
import im.mixbox.magnet.ui.BaseActivity
import io.reactivex.Observable
import retrofit.client.Response

class EventInfoUpdatePresenter(
        activity: BaseActivity
) : EventInfoEditBasePresenter(activity) {
    override fun isInitTime(): Boolean {
        return true
    }

    override fun checkMemberCount(): Boolean {
        return true
    }

    /**
     * Read lazily from the activity's intent on first use, so it reflects the intent at that
     * moment.
     */
    val eventId by lazy { activity.intent.getStringExtra("im.mixbox.magnet.event_id") }

    override fun getEventData(callback: Callback) {
        ApiHelper.getEventService().getEventDetail(eventId, object : ApiV3Callback<Event>() {
            // Any API error is reduced to a bare failure, and the ApiError details are not passed
            // on.
            override fun onFailure(error: ApiError) {
                callback.onFailure()
            }

            override fun onSuccess(data: Event, apiResponse: Response) {
                callback.onSuccess(data)
            }
        })
    }

    override fun canEdit(event: Event): Boolean {
        // Full edits are allowed only before the event starts. The WeChat QR code below can still
        // change while the event runs, until it has ended.
        return EventStateShowHelper.getState(event) == Homework.State.UNSTARTED
    }

    override fun canUpdateWeChatQRCode(event: Event): Boolean {
        return EventStateShowHelper.getState(event) != Homework.State.ENDED
    }

    override fun getNetworkRequestObservable(eventApiRequestBuilder: EventApiRequestBuilder): Observable<Event> {
        return eventApiRequestBuilder.updateByPatch(eventId)
    }
}
