package im.mixbox.magnet.receiver

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.NetworkChangeEvent
import im.mixbox.magnet.util.MagnetApplicationContext
import timber.log.Timber

/**
 * Watches the default network and posts a NetworkChangeEvent on the bus (on the main thread) when
 * it comes or goes.
 */
object NetworkChangeManger {
    private val mainHandler = Handler(Looper.getMainLooper())

    fun init() {
        val manager = MagnetApplicationContext.context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                post(true)
            }

            override fun onLost(network: Network) {
                post(false)
            }
        })
    }

    private fun post(isConnected: Boolean) {
        Timber.i("network connected:%s", isConnected)
        mainHandler.post { BusProvider.getInstance().post(NetworkChangeEvent(isConnected)) }
    }
}
