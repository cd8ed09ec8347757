/*
 * Loads the bundled Industry.json asset into memory as one string and parses it with Gson into a
 * list of Industry. If the asset cannot be opened or read, the error is logged and callers get an
 * empty list instead of an exception. Nothing is cached, so each call re-reads and re-parses the
 * asset.
 */
package im.mixbox.magnet.ui.industry

import com.google.gson.reflect.TypeToken
import im.mixbox.magnet.util.JsonUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.util.Utils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

object IndustryCacheUtil {
    private const val FILE_NAME = "Industry.json"

    /**
     * Copies the asset in 1024-byte chunks and returns null after any IOException. The finally
     * block closes both streams whether reading succeeded or not.
     */
    private fun getIndustryContentFromCache(): String? {
        var byteArrayOutPutStream : ByteArrayOutputStream? = null
        var inputStream: InputStream? = null
        var industryContent: String? = null
        try {
            val assetManager = MagnetApplicationContext.context.assets
            inputStream = assetManager.open(FILE_NAME)
            byteArrayOutPutStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var len: Int
            while (inputStream.read(buffer).also { len = it } != -1) {
                byteArrayOutPutStream.write(buffer, 0, len)
            }
            // The no-argument toString decodes the bytes with the platform default charset.
            industryContent = byteArrayOutPutStream.toString()
        } catch (e: IOException) {
            Timber.e(e)
        } finally {
            Utils.closeQuietly(inputStream)
            Utils.closeQuietly(byteArrayOutPutStream)
        }
        return industryContent
    }

    fun getIndustryList(): List<Industry> {
        val industryContent = getIndustryContentFromCache()
        // Null content, meaning the asset was unreadable, becomes an empty list.
        return if (industryContent != null) {
            JsonUtils.getGson().fromJson(industryContent, object : TypeToken<List<Industry>>() {}.type)
        } else {
            emptyList()
        }
    }
}
