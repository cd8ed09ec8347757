/*
 * Looks up the local download record for a music URL and returns the file only when it is
 * downloaded and still exists; otherwise it returns null.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.data.db.DownloadHelper
import im.mixbox.magnet.player.playback.MusicCache
import io.realm.Realm
import java.io.File

class MusicLocalCache : MusicCache {
    override fun get(url: String): File? {
        // use closes the Realm instance when the block exits, so the record's path is read inside
        // it.
        Realm.getDefaultInstance().use { realm ->
            val download = DownloadHelper.findDownloadByUrl(realm, url)
            return if (download == null || !download.isDownloadedAndExist) null else File(download.path)
        }
    }
}
