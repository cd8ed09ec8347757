/*
 * Subclasses supply the event to edit, the rules for which fields may change, and the request that
 * saves it; all of them share the BaseActivity they are built with. getEventData reports through
 * Callback instead of returning a value, so the event may arrive later than the call.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.net.EventApiRequestBuilder
import im.mixbox.magnet.ui.BaseActivity
import io.reactivex.Observable

/**
 * What differs between editing an event and recreating one from it in EventInfoEditActivity:
 * where the event comes from, which fields may change, and which request saves it.
 */
abstract class EventInfoEditBasePresenter(val activity: BaseActivity) {

    interface Callback {
        fun onSuccess(event: Event)
        fun onFailure()
    }

    /**
     * Whether the form starts with the event's own start and end time.
     */
    abstract fun isInitTime(): Boolean

    /**
     * Whether a new member limit must not fall below the members already signed up.
     */
    abstract fun checkMemberCount(): Boolean

    abstract fun getEventData(callback: Callback)

    abstract fun canEdit(event: Event): Boolean

    abstract fun canUpdateWeChatQRCode(event: Event): Boolean

    /**
     * The builder comes from the caller, and each subclass chooses which request it turns the
     * builder into.
     */
    abstract fun getNetworkRequestObservable(eventApiRequestBuilder: EventApiRequestBuilder): Observable<Event>
}
