/*
 * Turns ConnectivityManager callbacks into bus events: init() registers one callback for the rest
 * of the process, and each onAvailable or onLost becomes a NetworkChangeEvent carrying true or
 * false. The callbacks arrive on a thread of ConnectivityManager, so post() hands each event to
 * the main looper before it reaches the bus. Each call of init() registers another callback, and
 * none is ever unregistered.
 */
package im.mixbox.magnet.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.NetworkChangeEvent
import im.mixbox.magnet.util.MagnetApplicationContext
import timber.log.Timber

/**
 * Watches the default network (before Android 7.0: any network with internet) and posts a
 * NetworkChangeEvent on the bus, on the main thread, when it comes or goes.
 */
object NetworkChangeManger {
    /**
     * Bound to the main looper, so subscribers receive the event on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init() {
        val manager = MagnetApplicationContext.context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                post(true)
            }

            override fun onLost(network: Network) {
                post(false)
            }
        }
        // registerDefaultNetworkCallback exists from API 24 (Android 7.0); older systems get a
        // request for any network with internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(callback)
        } else {
            manager.registerNetworkCallback(NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
        }
    }

    private fun post(isConnected: Boolean) {
        Timber.i("network connected:%s", isConnected)
        // The log line is written on the callback's thread; only the bus post moves to the main
        // thread.
        mainHandler.post { BusProvider.getInstance().post(NetworkChangeEvent(isConnected)) }
    }
}
