/*
 * Fetches a community's tags through the single server call getTags, telling the kinds apart only
 * by the type string sent. Group tags can also be asked for with recommended = true. Each function
 * returns getTags' Observable without adding operators, leaving threading and subscription to the
 * caller.
 */
package im.mixbox.magnet.ui.main.community.home.tag

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.Tag
import io.reactivex.Observable

/**
 * The tags a community uses for its groups, lectures and events.
 */
object TagApiHelper {
    private const val TYPE_GROUP = "Chatroom"
    private const val TYPE_LECTURE = "Lecture"
    private const val TYPE_EVENT = "Activity"

    fun getGroupTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_GROUP)

    fun getGroupRecommendTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_GROUP, recommended = true)

    fun getLectureTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_LECTURE)

    fun getEventTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_EVENT)
}
