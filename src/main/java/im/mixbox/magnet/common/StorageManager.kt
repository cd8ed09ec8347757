/*
 * Maps each storage category the app uses to a directory: internal ones under the app's files
 * directory, external ones under the app-specific external files directory, and pictures under the
 * shared Pictures folder. The `directory` getters only build paths; only the `createDirectory`
 * helpers make folders on disk. `init` hooks cache shrinking and removal of old database folders
 * onto a `Monitor.config` callback.
 */
package im.mixbox.magnet.common

import android.os.Environment
import im.mixbox.magnet.data.CacheManager
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.createDir
import java.io.File
import w1.Monitor

/**
 * Magnet App 的文件存储管理类
 */
object StorageManager {

    /**
     * Registration alone deletes nothing; the callback shrinks the cache and then removes
     * deprecated folders.
     */
    fun init() {
        Monitor.config.registerCallback {
            CacheManager.shrink()
            deleteDeprecatedFiles()
        }
    }

    /**
     * Returns the path without creating it, unlike `getFileDir`, `newMediaFile` and
     * `getPicturesDir`.
     */
    fun getLogCacheDir(): File = Internal.LOG.directory

    fun getDatabaseDir(): File = Internal.DATABASE.directory

    fun getBlockCanaryDir(): File = External.BLOCKCANARY.directory

    fun getFileDir(): File = External.FILE.createDirectory()

    fun getLogDir(): File = External.LOG.directory

    fun getMediaDir(): File? = External.MEDIA.directory

    fun newMediaFile(fileName: String) = File(External.MEDIA.createDirectory(), fileName)

    fun getPicturesDir() = ExternalCustom.PICTURES.createDirectory()

    /**
     * 删除旧的数据库文件
     */
    private fun deleteDeprecatedFiles() {
        // Only `DATABASE_OLD1` ("realm") and `DATABASE_OLD2` ("database") carry the flag, and each
        // is removed with all its contents.
        Internal.values().filter { it.deprecated }.forEach {
            it.directory.deleteRecursively()
        }
    }

    fun deleteDefaultRealmFile() {
        // Sits at the root of filesDir, outside every `Internal` folder, so
        // `deleteDeprecatedFiles` never reaches it.
        val file = File(MagnetApplicationContext.context.filesDir, "default.realm")
        if (file.exists()) {
            file.deleteRecursively()
        }
    }

    private enum class Internal constructor(private val dirName: String, val deprecated: Boolean = false) {
        LOG("log"),
        DATABASE("db"),
        DATABASE_OLD1("realm", true),
        DATABASE_OLD2("database", true);

        /**
         * Read once, when the enum constants are first built.
         */
        private val parent = MagnetApplicationContext.context.filesDir

        val directory: File get() = File(parent, dirName)

        fun createDirectory(): File {
            return directory.also { createDir(it) }
        }
    }

    private enum class External constructor(private val dirName: String, private val diffUserDir: Boolean = false) {
        BLOCKCANARY("blockcanary"),
        MEDIA("media", true),
        FILE("file"),
        LOG("log");

        /**
         * If external storage is unavailable, `getExternalFilesDir` returns null and external
         * categories fall back to internal storage.
         */
        private val parent = MagnetApplicationContext.context.getExternalFilesDir(null)
                ?: MagnetApplicationContext.context.filesDir

        val directory: File
            get() {
                return if (diffUserDir) {
                    // Recomputed on every access, so for user id 42 it gives parent/media/42, and
                    // it follows whichever user is current.
                    File(parent, "$dirName/${UserHelper.getUserId()}")
                } else {
                    File(parent, dirName)
                }
            }

        fun createDirectory(): File {
            return directory.also { createDir(it) }
        }
    }

    private enum class ExternalCustom constructor(private val dirName: String) {
        PICTURES("Pictures");

        val directory: File get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Magnet")

        fun createDirectory(): File {
            return directory.also { createDir(it) }
        }
    }
}
