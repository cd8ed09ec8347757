package im.mixbox.magnet.ui.main.community.home.tag

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.net.api.Tag
import io.reactivex.Observable

/**
 * The tags of a community's lectures, groups and events.
 */
object TagApiHelper {
    private const val TYPE_LECTURE = "lecture"
    private const val TYPE_GROUP = "chatroom"
    private const val TYPE_EVENT = "event"

    fun getLectureTag(communityId: String): Observable<List<Tag>> = API.communityService.getTags(communityId, TYPE_LECTURE)

    fun getGroupTag(communityId: String): Observable<List<Tag>> = API.communityService.getTags(communityId, TYPE_GROUP)

    fun getGroupRecommendTag(communityId: String): Observable<List<Tag>> = API.communityService.getTags(communityId, TYPE_GROUP, true)

    fun getEventTag(communityId: String): Observable<List<Tag>> = API.communityService.getTags(communityId, TYPE_EVENT)
}
