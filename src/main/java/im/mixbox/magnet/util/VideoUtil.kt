/*
 * Reads picked video files: tells whether a picker result is a video, pulls duration, size and
 * dimensions through MediaMetadataRetriever and the content resolver, and estimates a compressed
 * size from a fixed bitrate. getLocalVideoInfo releases its retriever on every path and turns
 * unreadable input into null.
 */
package im.mixbox.magnet.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns
import com.luck.picture.lib.entity.LocalMedia

object VideoUtil {

    /**
     * Bitrate the compressed video is estimated at, in bits per second.
     */
    private const val COMPRESS_BITRATE = 1_200_000L

    /**
     * Whether the picked media is a video (pickers return a video alone).
     */
    fun isVideo(mediaList: List<LocalMedia>?): Boolean {
        // Only the first item's MIME type is read; a null or empty list or a missing type gives
        // false.
        val mimeType = mediaList?.firstOrNull()?.mimeType ?: return false
        return mimeType.startsWith("video")
    }

    /**
     * Null when the file can't be read as a video.
     */
    fun getLocalVideoInfo(context: Context, uri: Uri?): LocalVideo? {
        if (uri == null) return null
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(context, uri)
            // Without a duration the file is treated as unreadable; this early return still passes
            // through finally, so the retriever is released.
            val durationMs = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
                    ?: return null
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            // Milliseconds are truncated to whole seconds, so 1999 ms becomes 1; missing width or
            // height become 0.
            LocalVideo(uri, durationMs / 1000, width, height, getSize(context, uri))
        } catch (e: RuntimeException) {
            null
        } finally {
            try {
                // A failure while releasing is swallowed so it cannot replace the result already
                // computed.
                retriever.release()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Size text of the video after compression, from its length in seconds, e.g. "9.0M" for a
     * minute.
     */
    fun estimateCompressVideoSize(durationSeconds: Long): String {
        // Bits per second times seconds, divided by 8 for bytes: 60 s gives 9,000,000 bytes.
        return FileUtils.formatFileLength(durationSeconds * COMPRESS_BITRATE / 8)
    }

    private fun getSize(context: Context, uri: Uri): Long {
        // A file uri is measured on disk, where a missing file has length 0. Otherwise the
        // resolver's SIZE column is used, with 0 for no cursor, no row, or a query that throws.
        if (uri.scheme == "file") return java.io.File(uri.path ?: return 0).length()
        return try {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use {
                if (it.moveToFirst()) it.getLong(0) else 0L
            } ?: 0L
        } catch (e: RuntimeException) {
            0L
        }
    }
}
