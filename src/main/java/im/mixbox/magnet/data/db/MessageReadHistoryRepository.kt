/*
 * Tracks in the default Realm which message uids are marked read; writes go through
 * BackgroundRunner, while reads query on the calling thread.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.RealmMessageReadHistory
import io.realm.Realm
import runner.BackgroundRunner

object MessageReadHistoryRepository {

    /**
     * Opens the default Realm and closes it via use once the query returns.
     */
    fun isRead(messageUid: String): Boolean = Realm.getDefaultInstance().use { isRead(it, messageUid) }

    fun setIsRead(messageUid: String) {
        BackgroundRunner.execute {
            Realm.getDefaultInstance().use { realm ->
                realm.autoTransaction { it.copyToRealmOrUpdate(RealmMessageReadHistory(messageUid)) }
            }
        }
    }

    /**
     * True when any stored row has a matching messageUid; the caller's Realm is left open.
     */
    fun isRead(realm: Realm, messageUid: String): Boolean = realm.where(RealmMessageReadHistory::class.java)
        .equalTo("messageUid", messageUid)
        .findAll().isEmpty().not()
}
