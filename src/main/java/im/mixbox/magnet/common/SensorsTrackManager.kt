/*
 * Records each analytics event as a Timber debug line holding the event name and a few key fields.
 * Enum arguments are logged by their value text, taken from LoginType, OperationLoginName,
 * CommunityDetailOperationName and MomentOperationName. Nothing is stored or sent, and the methods
 * keep no state, so they can be called in any order.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.data.model.lecture.Lecture
import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.model.order.PaymentInfo
import timber.log.Timber

/**
 * Analytics events. The SensorsData SDK is a plain stand-in here
 * (see SensorsDataHelper), so the events are only logged.
 */
object SensorsTrackManager {

    fun viewLogin(loginType: LoginType) {
        Timber.d("viewLogin %s", loginType.value)
    }

    fun operationLogin(operation: OperationLoginName, loginType: LoginType) {
        Timber.d("operationLogin %s %s", operation.value, loginType.value)
    }

    fun finishLogin(loginType: LoginType) {
        Timber.d("finishLogin %s", loginType.value)
    }

    fun viewCheckout(info: PaymentInfo, payType: String?) {
        // Only the product id of the payment info is logged, next to the pay type, which may be
        // null.
        Timber.d("viewCheckout %s %s", info.product_id, payType)
    }

    fun viewCommunityDetail(communityId: String?, name: String?) {
        Timber.d("viewCommunityDetail %s %s", communityId, name)
    }

    fun operationCommunityDetail(communityId: String?, name: String?, operation: CommunityDetailOperationName) {
        Timber.d("operationCommunityDetail %s %s %s", communityId, name, operation.value)
    }

    fun viewLectureDetail(lecture: Lecture) {
        // Lectures and moments are logged by id (plus the lecture's title), not as whole objects.
        Timber.d("viewLectureDetail %s %s", lecture.id, lecture.title)
    }

    fun operationMoment(moment: Moment, operation: MomentOperationName) {
        Timber.d("operationMoment %s %s", moment.id, operation.value)
    }
}
