/*
 * Looks events up by message id and saves them with copyToRealmOrUpdate, which replaces the stored
 * row with the same primary key and returns the managed copy.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.RealmEvent
import io.realm.Realm

/**
 * Event messages (comments, likes, follows, notifications), keyed by message id.
 */
object RealmEventHelper {

    fun findByMessageId(realm: Realm, messageId: String): RealmEvent? =
        realm.where(RealmEvent::class.java).equalTo(RealmEvent.KEY_MESSAGE_ID, messageId).findFirst()

    fun exists(realm: Realm, messageId: String): Boolean = findByMessageId(realm, messageId) != null

    fun createOrUpdate(realm: Realm, event: RealmEvent): RealmEvent =
        realm.autoTransaction { it.copyToRealmOrUpdate(event) }
}
