/*
 * Each registration waits for the main looper's next idle pass, then queues the callback on the
 * shared background thread.
 */
package w1

import android.os.Looper
import runner.BackgroundRunner

/**
 * Runs housekeeping callbacks once the app has started up: when the main thread first goes idle,
 * each registered callback is run in the background.
 */
object Monitor {
    val config = Config()

    class Config {
        fun registerCallback(callback: () -> Unit) {
            Looper.getMainLooper().queue.addIdleHandler {
                BackgroundRunner.execute(callback)
                // Returning false removes the idle handler, so each registration runs its callback
                // once.
                false
            }
        }
    }
}
