/*
 * Stores users by id from a UserInfo's id, nickname and gender.
 */
package im.mixbox.magnet.data.db

import im.mixbox.magnet.data.db.model.AppUser
import im.mixbox.magnet.data.net.UserInfo
import io.realm.Realm

/**
 * Users known locally (chat partners, community contacts), keyed by user id.
 */
object RealmAppUserHelper {

    fun findById(realm: Realm, userId: String): AppUser? =
        realm.where(AppUser::class.java).equalTo(AppUser.KEY_ID, userId).findFirst()

    fun addUser(user: UserInfo) {
        Realm.getDefaultInstance().use { realm ->
            realm.autoTransaction { createOrUpdate(it, user) }
        }
    }

    fun createOrUpdate(realm: Realm, user: UserInfo): AppUser {
        // copyToRealmOrUpdate writes every field of this unmanaged object, so an existing row's
        // other AppUser fields take the new object's values. It needs an open write transaction,
        // which addUser and addCommunityContacts provide.
        val appUser = AppUser()
        appUser.id = user.id
        appUser.nickname = user.nickname
        appUser.gender = user.gender
        return realm.copyToRealmOrUpdate(appUser)
    }
}
