/*
 * Shows a short toast describing a playback error code and its extras bundle.
 */
package im.mixbox.magnet.common

import android.os.Bundle
import im.mixbox.magnet.util.ToastUtils
import kotlin.jvm.JvmStatic

object ExoPlayerHelper {
    @JvmStatic
    fun showErrorMessage(errorCode: Int, bundle: Bundle?) {
        var message = "播放错误，errorCode=$errorCode"
        // A null bundle appends the text "extra=null".
        message += ",extra=" + bundle?.toString()
        ToastUtils.shortT(message)
    }
}
