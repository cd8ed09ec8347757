/*
 * Uploads every file in the log directory after calling LogHelper.flushLogFile(true). Each file
 * becomes one SyncUploadTask on a single-thread executor, so the uploads run one at a time in the
 * background.
 */
package im.mixbox.magnet.common.log

import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.DateTimeUtils
import java.io.File
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.Executors

object LogUploader {
    private val service: ExecutorCompletionService<Unit> = ExecutorCompletionService(Executors.newSingleThreadExecutor())

    private fun uploadLog(file: File) {
        // The key joins user id, timestamp and file name, so the same file uploaded at different
        // times gets different keys.
        val key = UserHelper.getUserId() + "_" + DateTimeUtils.getTimestamp() + "_" + file.name
        service.submit(SyncUploadTask(file, key))
    }

    fun uploadAllLog() {
        LogHelper.flushLogFile(true)
        for (file in LogHelper.logDir.listFiles()) {
            uploadLog(file)
        }
    }
}
