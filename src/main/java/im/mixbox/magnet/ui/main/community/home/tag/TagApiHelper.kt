package im.mixbox.magnet.ui.main.community.home.tag

import im.mixbox.magnet.data.model.Tag
import im.mixbox.magnet.data.net.api.API
import io.reactivex.Observable

/**
 * A community's tags of one kind of content (lectures, group chats, events), all or only the
 * recommended ones.
 */
object TagApiHelper {

    private const val TYPE_LECTURE = "lecture"
    private const val TYPE_GROUP = "chatroom"
    private const val TYPE_EVENT = "event"

    fun getLectureTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_LECTURE)

    fun getGroupTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_GROUP)

    fun getGroupRecommendTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_GROUP, true)

    fun getEventTag(communityId: String): Observable<List<Tag>> =
            API.communityService.getTags(communityId, TYPE_EVENT)
}
