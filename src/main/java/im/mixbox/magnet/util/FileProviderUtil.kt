/*
 * Builds content uris for the app's own files so they can be shared with other apps.
 */
package im.mixbox.magnet.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import im.mixbox.magnet.common.BuildInfo
import java.io.File

object FileProviderUtil {

    /**
     * A content uri other apps can be granted, through the app's FileProvider
     * (authority: application id + ".fileprovider").
     */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri {
        // FileProvider throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return FileProvider.getUriForFile(context, BuildInfo.APPLICATION_ID + ".fileprovider", file)
    }
}
