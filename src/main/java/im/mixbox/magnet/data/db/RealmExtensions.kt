package im.mixbox.magnet.data.db

import io.realm.Realm

/**
 * RealmHelper.autoTransaction for Kotlin callers: joins an open transaction, else runs in its own.
 */
fun <R> Realm.autoTransaction(action: (Realm) -> R): R = RealmHelper.autoTransaction(this) { action(this) }
