/*
 * Opens a local file in another app with a view intent. The MIME type is guessed from the file
 * extension, and the file is passed as a URI from FileProviderUtil.
 */
package im.mixbox.magnet.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import java.io.File

object OpenFileUtil {
    /**
     * 通过intent打开本地文件
     *
     * @param context  上下文
     * @param filePath 文件路径
     */
    fun openFileByIntent(context: Context, filePath: String): Boolean {
        val file = File(filePath)
        val extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString())
        val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(FileProviderUtil.getUriForFile(context, file), mime)
        // The new-task flag lets a non-Activity context start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // Checking resolveActivity first means the method returns false, rather than failing, when
        // no app handles the intent.
        return if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            true
        } else {
            false
        }
    }
}
