/*
 * Creates a new event in a community, starting from event data passed as JSON in the launching
 * intent instead of fetched data. Saving sends a create request to the community id from the
 * intent. Unlike the update presenter, isInitTime and checkMemberCount return false. Every field,
 * including the WeChat QR code, stays editable.
 */
package im.mixbox.magnet.ui.event

import im.mixbox.magnet.data.model.event.Event
import im.mixbox.magnet.data.net.EventApiRequestBuilder
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.JsonUtils
import io.reactivex.Observable

class EventRecreatePresenter(
        activity: BaseActivity
) : EventInfoEditBasePresenter(activity) {
    override fun isInitTime(): Boolean {
        return false
    }

    override fun checkMemberCount(): Boolean {
        return false
    }

    val communityId by lazy { activity.intent.getStringExtra("im.mixbox.magnet.community_id") }

    override fun getEventData(callback: Callback) {
        // Parsing runs synchronously, so the callback fires before getEventData returns and never
        // reports failure.
        val event = JsonUtils.getGson().fromJson(activity.intent.getStringExtra("im.mixbox.magnet.event"), Event::class.java)
        callback.onSuccess(event)
    }

    override fun canEdit(event: Event): Boolean {
        // 这个肯定可以编辑的
        return true
    }

    override fun canUpdateWeChatQRCode(event: Event): Boolean {
        return true
    }

    override fun getNetworkRequestObservable(eventApiRequestBuilder: EventApiRequestBuilder): Observable<Event> {
        return eventApiRequestBuilder.create(communityId)
    }
}
