/*
 * Prepares an image for upload by compressing it with Luban and returning the compressed file's
 * URI. Local file URIs are compressed straight from their path, and other URIs are first copied to
 * a temporary file through FileManager. The nested Builder only makes build produce this subclass.
 */
package im.mixbox.magnet.data.net.qiniu

import android.net.Uri

import com.qiniu.android.storage.UploadManager

import im.mixbox.magnet.data.FileManager
import im.mixbox.magnet.util.FileUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.UriUtil

import java.io.IOException

import top.zibin.luban.Luban

class UploadImageTask(builder: Builder): UploadTask(builder) {

    @Throws(IOException::class)
    override fun getUploadFileUri(): Uri {
        return if (UriUtil.isLocalFileUri(getFileUri().toString())) {
            val tempFile = Luban.with(MagnetApplicationContext.context)
                .get(FileUtils.uriToPath(getFileUri()))
            Uri.fromFile(tempFile)
        } else {
            val tempFile = FileManager.copyImageToTempPath(getFileUri())
            // A null copy falls back to the original URI, so that image is uploaded uncompressed.
            if (null == tempFile) {
                getFileUri()
            } else {
                Uri.fromFile(Luban.with(MagnetApplicationContext.context)
                    .get(tempFile))
            }
        }
    }

    class Builder(uploadManager: UploadManager, userToken: String, fileUri: Uri):
        UploadTask.Builder(uploadManager, userToken, fileUri) {
        override fun build(): UploadImageTask {
            return UploadImageTask(this)
        }
    }
}
