/*
 * Reads image sizes, decodes bitmaps from files or content uris, writes bitmaps to files and
 * sniffs a file's type from its first bytes. Uri reads go through openStream, which uses the
 * application context's ContentResolver and turns IO and permission errors into null, so the uri
 * methods answer null instead of throwing. The subsampled decode reads only the bounds first, then
 * opens the uri a second time for the pixel decode, because the first stream has already been
 * consumed.
 */
package im.mixbox.magnet.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object ImageUtil {

    data class Dimension(val width: Int, val height: Int)

    /**
     * ext() gives the file suffix with its leading dot.
     */
    enum class ImageType(private val ext: String) {
        JPEG(".jpg"), PNG(".png"), GIF(".gif"), WEBP(".webp");

        fun ext(): String = ext
    }

    /**
     * Reads only the header; 0 x 0 for a file that is not an image.
     */
    @JvmStatic
    fun getDimension(file: File): Dimension {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // BitmapFactory leaves outWidth and outHeight at -1 when decoding fails, hence the clamp
        // to 0.
        return Dimension(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /**
     * Null when the uri can't be opened or is not an image.
     */
    @JvmStatic
    fun getDimension(uri: Uri): Dimension? {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // decodeStream answers null when it only reads the bounds, so only the stream is checked
        val stream = openStream(uri) ?: return null
        stream.use { BitmapFactory.decodeStream(it, null, options) }
        // A failed decode leaves -1 in both fields; zero is rejected the same way.
        if (options.outWidth <= 0 || options.outHeight <= 0) return null
        return Dimension(options.outWidth, options.outHeight)
    }

    @JvmStatic
    fun getBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)

    @JvmStatic
    fun getBitmap(uri: Uri): Bitmap? = openStream(uri)?.use { BitmapFactory.decodeStream(it) }

    /**
     * Decoded at the largest power-of-two subsample that still covers maxWidth x maxHeight.
     */
    @JvmStatic
    fun getBitmap(uri: Uri, maxWidth: Int, maxHeight: Int): Bitmap? {
        val dimension = getDimension(uri) ?: return null
        var sampleSize = 1
        // E.g. 4000 x 3000 with max 1000 x 1000: halving once gives 2000 x 1500, which passes, so
        // the size becomes 2. Halving again gives 1000 x 750, which fails on height, so the decode
        // is 2000 x 1500 and both sides stay at or above the maximum.
        while (dimension.width / (sampleSize * 2) >= maxWidth && dimension.height / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
        return openStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
    }

    /**
     * Writes a JPEG of the given quality (a PNG when the file name ends in ".png"); recycles the
     * bitmap afterwards when asked.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun save(bitmap: Bitmap, file: File, quality: Int, recycle: Boolean) {
        file.parentFile?.mkdirs()
        val format = if (file.name.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
        FileOutputStream(file).use { out ->
            if (!bitmap.compress(format, quality, out)) {
                // Thrown after use has closed the stream; the bitmap is then left unrecycled.
                throw IOException("compress bitmap failed: $file")
            }
        }
        if (recycle && !bitmap.isRecycled) {
            bitmap.recycle()
        }
    }

    /**
     * From the file's leading bytes; JPEG when they match no other type.
     */
    @JvmStatic
    fun getImageType(file: File): ImageType {
        val head = ByteArray(12)
        val read = try {
            FileInputStream(file).use { it.read(head) }
        } catch (e: IOException) {
            -1
        }
        // Fewer than four bytes read, including -1 for an unreadable file, falls back to JPEG.
        if (read < 4) return ImageType.JPEG
        // Kotlin bytes are signed, so each is masked to 0..255 before it is compared with the hex
        // constants.
        fun at(i: Int) = head[i].toInt() and 0xff
        return when {
            at(0) == 0x89 && at(1) == 0x50 && at(2) == 0x4e && at(3) == 0x47 -> ImageType.PNG
            at(0) == 0x47 && at(1) == 0x49 && at(2) == 0x46 -> ImageType.GIF
            // This check needs all twelve bytes, since it looks at both the start and bytes 8 to
            // 11.
            read >= 12 && at(0) == 0x52 && at(1) == 0x49 && at(2) == 0x46 && at(3) == 0x46 &&
                    at(8) == 0x57 && at(9) == 0x45 && at(10) == 0x42 && at(11) == 0x50 -> ImageType.WEBP
            else -> ImageType.JPEG
        }
    }

    /**
     * Tells the media scanner about a new file so galleries show it.
     */
    @JvmStatic
    fun mediaScannerScanFile(context: Context, file: File) {
        @Suppress("DEPRECATION")
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
    }

    private fun openStream(uri: Uri): InputStream? = try {
        MagnetApplicationContext.context.contentResolver.openInputStream(uri)
    } catch (e: IOException) {
        null
    } catch (e: SecurityException) {
        null
    }
}
