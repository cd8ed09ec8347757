package im.mixbox.magnet.common

import timber.log.Timber

/**
 * Analytics events of the login screens. The SensorsData SDK is a plain stand-in here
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
}
