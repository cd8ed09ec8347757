/*
 * Uses a ConcurrentHashMap, which takes no null values, so a null icon url removes the stored
 * entry instead of being put.
 */
package im.mixbox.magnet.data

import java.util.concurrent.ConcurrentHashMap

/**
 * The last known icon url of each community (by id), kept in memory while the app runs.
 */
object CommunityIconCache {

    private val icons = ConcurrentHashMap<String, String>()

    /**
     * A null id or icon is not kept.
     */
    fun put(communityId: String?, iconUrl: String?) {
        if (communityId == null) return
        if (iconUrl == null) icons.remove(communityId) else icons[communityId] = iconUrl
    }
}
