/*
 * Shares three pieces of state on the main looper: the registered screens, a count of seconds per
 * uri, and the started flag. Registering alone does not start counting; start() does. Each tick
 * adds at most one second per uri, and upload takes a uri's seconds out of the map and sends them.
 * Once the last screen unregisters, ticking stops and start() is needed again.
 */
package im.mixbox.magnet.common.learntime

import android.os.Handler
import android.os.Looper
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.player.PlayDurationViewModel
import im.mixbox.magnet.player.PlayerManager
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Counts the learning time of the user: once a second, while started, each registered screen adds
 * a second to the resource it plays (its video when it has a PlayStateInfo, else the music
 * player's audio). The seconds are sent to the server per resource when a screen leaves and on
 * stopAndUploadAll.
 */
object PlayDurationManager {

    private const val TICK_MS = 1000L

    private val handler = Handler(Looper.getMainLooper())
    private val viewModels = mutableListOf<PlayDurationViewModel>()
    private val seconds = LinkedHashMap<String, Int>()
    private var started = false

    /**
     * Reposts itself after each count, so it runs once a second until stopAndUploadAll removes it.
     */
    private val tick = object : Runnable {
        override fun run() {
            count()
            handler.postDelayed(this, TICK_MS)
        }
    }

    fun start() {
        // A second call would otherwise post a second chain and count two seconds per second.
        if (started) return
        started = true
        handler.postDelayed(tick, TICK_MS)
    }

    fun registerViewModel(viewModel: PlayDurationViewModel) {
        // A duplicate entry would survive one unregister and keep the list non-empty, so counting
        // would never stop.
        if (!viewModels.contains(viewModel)) {
            viewModels.add(viewModel)
        }
    }

    /**
     * The screen's video time is sent now; with no screen left the counting stops.
     */
    fun unregisterViewModel(viewModel: PlayDurationViewModel) {
        viewModels.remove(viewModel)
        // Music-player seconds stay in the map until stopAndUploadAll.
        if (viewModel.playStateInfoCallback != null) {
            viewModel.resourceUri?.let { upload(it) }
        }
        if (viewModels.isEmpty()) {
            stopAndUploadAll()
        }
    }

    fun stopAndUploadAll() {
        started = false
        handler.removeCallbacks(tick)
        // Copied first because upload removes keys from seconds while this loop runs.
        seconds.keys.toList().forEach { upload(it) }
    }

    /**
     * Tells the screens that the music player was closed.
     */
    fun onMusicClosed() {
        viewModels.forEach { it.isClose.value = true }
    }

    private fun count() {
        // Screens playing the same uri count once. For example, two screens that both follow the
        // music player on uri "a" add 1 to seconds["a"], not 2.
        val counted = HashSet<String>()
        for (viewModel in viewModels) {
            val info = viewModel.playStateInfoCallback
            val resourceUri = if (info != null) {
                if (info.isPlaying()) viewModel.resourceUri else null
            } else {
                if (PlayerManager.isPlaying()) PlayerManager.getCurrentResourceUri() else null
            }
            if (!resourceUri.isNullOrEmpty() && counted.add(resourceUri)) {
                seconds[resourceUri] = (seconds[resourceUri] ?: 0) + 1
            }
        }
    }

    private fun upload(resourceUri: String) {
        val duration = seconds.remove(resourceUri) ?: return
        if (duration <= 0) return
        API.courseService.uploadLearnTime(resourceUri, duration)
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { Timber.w(it, "learn time upload failed: %s", resourceUri) })
    }
}
