package im.mixbox.magnet.common.pictureselector

import android.net.Uri
import android.os.Build

import com.luck.picture.lib.entity.LocalMedia

import im.mixbox.magnet.util.FileUtils

object LocalMediaHelper {
    // Below Android 10 the media path is a plain file path and has to be converted first
    fun getUri(localMedia: LocalMedia): Uri {
        // Both branches end in Uri.parse, so the pre-Q branch must already yield a URI string, not
        // a bare path.
        return Uri.parse(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                FileUtils.pathToUri(localMedia.path)
            } else {
                localMedia.path
            }
        )
    }
}
