/*
 * Holds the list fields read from a RealmCommunity at construction, plus an unread count from the
 * caller; both counts can be changed later.
 */
package im.mixbox.magnet.ui.app.community

import im.mixbox.magnet.data.db.model.RealmCommunity

class CommunityModel(community: RealmCommunity, unreadMessageCount: Int) {
    val id: String = community.id
    val name: String = community.name
    val shortName: String? = community.shortName
    val avatar: String? = community.icon
    var newMomentCount = community.latestMomentCount
    var unreadMessageCount = unreadMessageCount
    val isStartHomepage = true
}
