package im.mixbox.magnet.util

import android.net.Uri

/**
 * A video on the device; duration in seconds, size in bytes (0 when unknown).
 */
data class LocalVideo(
        val uri: Uri,
        val duration: Long,
        val width: Int,
        val height: Int,
        val size: Long
)
