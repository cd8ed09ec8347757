/*
 * Every file lives in one of two folders under the app cache directory. dir() creates each folder
 * on demand and throws IOException when it can't be made. The new* functions only choose paths,
 * and callers write the files. shrink() ages out the top-level entries of both folders by
 * last-modified time.
 */
package im.mixbox.magnet.data

import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.createDir
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Short-lived files in the app's cache directory: temporary images (share pictures, copies to
 * compress) and files on their way into a chat. shrink() removes the ones older than a few days.
 */
object CacheManager {

    private const val TEMP_IMAGE_DIR = "temp_image"
    private const val SENDING_DIR = "sending"
    private val MAX_AGE_MS = TimeUnit.DAYS.toMillis(3)

    private fun dir(name: String): File {
        val dir = File(MagnetApplicationContext.context.cacheDir, name)
        // Checked on every call, so a folder the system or shrink removed is made again.
        if (!createDir(dir)) throw IOException("can't create $dir")
        return dir
    }

    /**
     * A new, not yet existing file for an image, e.g. "temp_image/<uuid>.jpg".
     */
    @Throws(IOException::class)
    fun newTempImageFile(): File = File(dir(TEMP_IMAGE_DIR), UUID.randomUUID().toString() + ".jpg")

    /**
     * A place for a file that is being sent, keeping its name; each call gets its own folder so
     * files of the same name don't clash.
     */
    @Throws(IOException::class)
    fun newSendingFile(fileName: String): File {
        // Two sends of "a.pdf" become sending/<uuid1>/a.pdf and sending/<uuid2>/a.pdf.
        val dir = File(dir(SENDING_DIR), UUID.randomUUID().toString())
        if (!createDir(dir)) throw IOException("can't create $dir")
        return File(dir, fileName)
    }

    /**
     * Deletes temporary and sent files older than three days.
     */
    fun shrink() {
        // Three days is 259,200,000 ms. In sending, the entries checked are the per-send folders,
        // each deleted with its file. A folder that doesn't exist gives null from listFiles and is
        // skipped.
        val oldest = System.currentTimeMillis() - MAX_AGE_MS
        listOf(TEMP_IMAGE_DIR, SENDING_DIR).forEach { name ->
            File(MagnetApplicationContext.context.cacheDir, name).listFiles()?.forEach { file ->
                if (file.lastModified() < oldest) file.deleteRecursively()
            }
        }
    }
}
