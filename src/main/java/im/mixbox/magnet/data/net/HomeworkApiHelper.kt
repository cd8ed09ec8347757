/*
 * Four fixed combinations of getBoardMomentList's filter arguments: the latest and hot lists set
 * only the scope, the essence list sets only the boolean flag, and the user's own list sets only
 * the user id. Every one passes perPage before page, matching the service's order.
 */
package im.mixbox.magnet.data.net

import im.mixbox.magnet.data.model.moment.Moment
import im.mixbox.magnet.data.pref.UserHelper

/**
 * The moments handed in for a homework board: the latest, the most liked, the essential ones and
 * the current user's own.
 */
object HomeworkApiHelper {

    private const val SCOPE_LATEST = "latest"
    private const val SCOPE_HOT = "hot"

    fun getLatestMomentList(homeworkId: String, perPage: Int, page: Int, callback: ApiV3Callback<List<Moment>>) {
        ApiHelper.getHomeworkService().getBoardMomentList(homeworkId, null, null, SCOPE_LATEST, perPage, page, callback)
    }

    fun getHotMomentList(homeworkId: String, perPage: Int, page: Int, callback: ApiV3Callback<List<Moment>>) {
        ApiHelper.getHomeworkService().getBoardMomentList(homeworkId, null, null, SCOPE_HOT, perPage, page, callback)
    }

    fun getEssenceMomentList(homeworkId: String, perPage: Int, page: Int, callback: ApiV3Callback<List<Moment>>) {
        ApiHelper.getHomeworkService().getBoardMomentList(homeworkId, true, null, null, perPage, page, callback)
    }

    fun getMyMomentList(homeworkId: String, perPage: Int, page: Int, callback: ApiV3Callback<List<Moment>>) {
        // Reads the user id from UserHelper at call time, so after the user switches accounts the
        // next call follows the new one.
        ApiHelper.getHomeworkService().getBoardMomentList(homeworkId, null, UserHelper.getUserId(), null, perPage, page, callback)
    }
}
