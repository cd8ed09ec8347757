/*
 * Jobs share one daemon thread, so a queued job never stops the JVM from exiting and may be lost
 * at exit.
 */
package runner

import java.util.concurrent.Executors

/**
 * Runs small jobs (database writes and the like) off the calling thread, one after another.
 */
object BackgroundRunner {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "background-runner").apply { isDaemon = true } }

    fun execute(block: () -> Unit) {
        executor.execute(block)
    }
}
