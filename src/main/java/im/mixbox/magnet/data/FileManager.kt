/*
 * Copies, moves and saves files between content URIs, CacheManager locations and the pictures
 * directory. Content is read through the app-wide ContentResolver. Moves try File.renameTo first
 * and fall back to a byte copy when the rename fails, for example across storage volumes. Export
 * and camera files are named from the current time in milliseconds. Saved images are passed to the
 * media scanner and confirmed with a toast.
 */
package im.mixbox.magnet.data

import android.net.Uri
import android.util.Base64

import im.mixbox.magnet.R
import im.mixbox.magnet.common.StorageManager
import im.mixbox.magnet.util.ImageUtil
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.ToastUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.io.copyTo
import kotlin.io.writeBytes

import timber.log.Timber

object FileManager {
    fun copyImageToTempPath(source: Uri): String? {
        return copyFileToTempPath(source, CacheManager.newTempImageFile())
    }

    fun copyFileToTempPath(source: Uri, outputFile: File): String? {
        try {
            // A resolver that returns no stream gives null, and so does any exception while
            // opening, reading or writing, after it is logged. On success the absolute path of
            // outputFile is returned.
            val inputStream = MagnetApplicationContext.context.contentResolver.openInputStream(source) ?: return null
            val outputStream = FileOutputStream(outputFile)
            val buffer = ByteArray(1024)
            var byteRead: Int
            while (-1 != (inputStream.read(buffer).also { byteRead = it })) {
                outputStream.write(buffer, 0, byteRead)
            }
            inputStream.close()
            outputStream.flush()
            outputStream.close()
            return outputFile.absolutePath
        } catch (e: Exception) {
            Timber.e(e)
        }
        return null
    }

    @Throws(IOException::class)
    fun moveToSendingDir(file: File): File {
        val movedFile = CacheManager.newSendingFile(file.name)
        if (file.renameTo(movedFile)) {
            return movedFile
        }
        // Kotlin's copyTo does not overwrite by default, so this throws if movedFile already
        // exists. After a copy the source file stays where it was.
        file.copyTo(movedFile)
        return movedFile
    }

    @Throws(IOException::class)
    fun moveToTempDir(file: File): File {
        val movedFile = CacheManager.newTempImageFile()
        if (file.renameTo(movedFile)) {
            return movedFile
        }
        file.copyTo(movedFile)
        return movedFile
    }

    fun newCameraImageFile(): File {
        return File(StorageManager.getPicturesDir(), "camera_" + System.currentTimeMillis() + ".jpg")
    }

    fun newExportImageFile(ext: String): File {
        return File(StorageManager.getPicturesDir(), "export_" + System.currentTimeMillis() + ext)
    }

    fun saveBase64Image(base64Str: String): File {
        //data:image/png;base64,iVBORw0KG....
        val base64Arr = base64Str.split(",")
        val byteArr = Base64.decode(base64Arr[1], Base64.DEFAULT)
        val file = newExportImageFile(".jpg")
        file.writeBytes(byteArr)
        return file
    }

    @JvmOverloads
    fun saveImage(imageFile: File, preferMove: Boolean = false): File? {
        if (!imageFile.exists()) {
            return null
        }
        // The extension comes from the detected image type, not from imageFile's name.
        val file = newExportImageFile(ImageUtil.getImageType(imageFile).ext())
        val afterSaveImage = {
            val context = MagnetApplicationContext.context
            ImageUtil.mediaScannerScanFile(context, file)
            ToastUtils.shortT(
                R.string.save_image_successful,
                "Picture/Magnet"
            )
        }
        // A successful rename skips the copy. If the rename fails, the code falls through to
        // copying, so the source is kept.
        if (preferMove && imageFile.renameTo(file)) {
            afterSaveImage()
            return file
        }
        try {
            imageFile.copyTo(file)
            afterSaveImage()
        } catch (e: IOException) {
            Timber.e(e)
            ToastUtils.shortT(R.string.save_failed)
            return null
        }
        return file
    }
}
