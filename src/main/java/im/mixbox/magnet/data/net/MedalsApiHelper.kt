/*
 * Two calls to the community service that return RxJava Observables, both fixed to the achievement
 * medal type.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.Medal
import im.mixbox.magnet.data.net.api.API
import io.reactivex.Observable

object MedalsApiHelper {

    private const val MEDAL_TYPE_ACHIEVEMENT = "achievement"
    /**
     * Used only by getCommunityAchieveMedal, passed next to the literal 1; getUserAchievedMedal
     * passes no count at all.
     */
    private const val MAX_COUNT = 100

    /**
     * Every achievement medal the community awards.
     */
    fun getCommunityAchieveMedal(communityId: String): Observable<List<Medal>> {
        return API.communityService.getCommunityMedals(communityId, 1, MAX_COUNT, MEDAL_TYPE_ACHIEVEMENT)
    }

    /**
     * The achievement medals the user earned in the community.
     */
    fun getUserAchievedMedal(communityId: String, userId: String): Observable<List<Medal>> {
        return API.communityService.getUserMedals(communityId, userId, MEDAL_TYPE_ACHIEVEMENT)
    }
}
