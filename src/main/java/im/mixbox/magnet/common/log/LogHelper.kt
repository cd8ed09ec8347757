/*
 * Every Timber call reaches FileTree, which stamps the line with the time, a level letter and the
 * tag, and hands it to XLogManager. init must run before any logging: it opens the directory
 * before planting the trees. flushLogFile pushes what XLogManager has buffered to disk.
 */
package im.mixbox.magnet.common.log

import android.content.Context
import android.util.Log
import im.mixbox.magnet.app.BuildType
import im.mixbox.magnet.common.XLogManager
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The app's logging: Timber writes to a file a day under files/log (uploaded by LogUploader) and, in
 * debug builds, to logcat as well.
 */
object LogHelper {
    /**
     * A single thread, so background flushes run one at a time in the order they were submitted.
     */
    private val flushExecutor = Executors.newSingleThreadExecutor()

    /**
     * lateinit: reading it before init throws.
     */
    lateinit var logDir: File
        private set

    fun init(context: Context) {
        logDir = File(context.filesDir, "log")
        XLogManager.open(logDir)
        // init is the first logging setup of the process; trees of an earlier Application instance
        // (tests create one per run) would write twice.
        Timber.uprootAll()
        if (BuildType.isDebug()) {
            Timber.plant(Timber.DebugTree())
        }
        Timber.plant(FileTree())
    }

    /**
     * Writes the buffered lines to the file, on the calling thread when isSync, else in the
     * background.
     */
    fun flushLogFile(isSync: Boolean) {
        if (isSync) {
            XLogManager.flush()
        } else {
            flushExecutor.execute { XLogManager.flush() }
        }
    }

    private class FileTree : Timber.Tree() {
        /**
         * SimpleDateFormat is not thread-safe and trees are called from any thread, hence the lock
         * around it.
         */
        private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)

        /**
         * Verbose lines never reach the file.
         */
        override fun isLoggable(tag: String?, priority: Int) = priority >= Log.DEBUG

        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val time = synchronized(timeFormat) { timeFormat.format(Date()) }
            // The letter is picked by Android priority: Log.WARN is 5, which gives 'W'. A null tag
            // prints as "-".
            XLogManager.write("$time ${"VVVDIWEA"[priority.coerceIn(2, 7)]}/${tag ?: "-"}: $message")
        }
    }
}
