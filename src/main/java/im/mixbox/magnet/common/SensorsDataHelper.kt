/*
 * Keeps the analytics entry points callable. init only writes a debug line, and login and
 * registerUtmProperties ignore their arguments.
 */
package im.mixbox.magnet.common

import timber.log.Timber

/**
 * Analytics helper. Plain stand-in: the SensorsData SDK is not available to this build, so nothing is
 * collected or sent; the calls only let the app's code run.
 */
object SensorsDataHelper {

    fun init() {
        Timber.d("analytics off")
    }

    fun login(userId: String?) {
    }

    /**
     * The SDK would read the utm_* parameters of a link that opened the app.
     */
    fun registerUtmProperties(url: String?) {
    }
}
