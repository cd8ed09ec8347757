/*
 * Each call opens and closes the default Realm itself. createOrUpdate builds an unmanaged row, and
 * copyToRealmOrUpdate replaces the uri's earlier position with it; getPlayHistory reads that
 * position back.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.RealmPlayHistory
import io.realm.Realm

/**
 * The last play position of each video, keyed by its resource uri.
 */
object RealmPlayHistoryHepler {

    fun createOrUpdate(resourceUri: String, position: Long) {
        val history = RealmPlayHistory()
        history.resourceUri = resourceUri
        history.position = position
        Realm.getDefaultInstance().use { realm ->
            realm.autoTransaction { it.copyToRealmOrUpdate(history) }
        }
    }

    /**
     * 0 when the video was never played.
     */
    fun getPlayHistory(resourceUri: String?): Long = Realm.getDefaultInstance().use { realm ->
        realm.where(RealmPlayHistory::class.java).equalTo(RealmPlayHistory.KEY_RESOURCE_URI, resourceUri)
            .findFirst()?.position ?: 0L
    }
}
