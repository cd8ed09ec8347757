/*
 * Reads and writes one saved playback position per resource uri through RealmPlayHistoryHepler.
 * save creates the entry or overwrites the earlier position.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.data.db.RealmPlayHistoryHepler

/**
 * Where the music player keeps the last position of each audio, keyed by its resource uri; the same
 * store as the video players'.
 */
class MusicPlayHistory {

    fun get(resourceUri: String): Long = RealmPlayHistoryHepler.getPlayHistory(resourceUri)

    fun save(resourceUri: String, position: Long) {
        RealmPlayHistoryHepler.createOrUpdate(resourceUri, position)
    }
}
