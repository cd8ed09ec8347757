/*
 * Loads one homework board by id and publishes it through three LiveData fields: loadType moves to
 * LOADING before the request and to SUCCESS or ERROR after it, homework holds the board, and
 * countData holds three counts taken from it. Later, updateDataBySubmitHomework rewrites countData
 * from its previous value alone, so it does nothing until a load has succeeded.
 */
package im.mixbox.magnet.ui.homework

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import im.mixbox.magnet.data.model.homework.Homework
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import retrofit.client.Response

/**
 * A homework board and its submission counts for HomeworkDetailActivity; the counts follow the
 * user's own submits and deletes without a reload.
 */
class HomeworkDetailViewModel : ViewModel() {

    enum class LoadType {
        LOADING, SUCCESS, ERROR
    }

    /**
     * Immutable snapshot; every change publishes a new instance, so observers of countData always
     * get the whole set of counts.
     */
    class HomeworkCountData(
            val myHomeworkCount: Int,
            val allHomeworkCount: Int,
            val submitUserCount: Int
    )

    val homework = MutableLiveData<Homework>()
    val loadType = MutableLiveData<LoadType>()
    val countData = MutableLiveData<HomeworkCountData>()

    fun loadData(homeworkId: String) {
        /**
         * A failure leaves homework and countData as they were; only loadType tells the screen
         * that the load went wrong.
         */
        loadType.value = LoadType.LOADING
        ApiHelper.getHomeworkService().getBoardDetail(homeworkId, object : ApiV3Callback<Homework>() {
            override fun onSuccess(data: Homework, apiResponse: Response) {
                loadType.value = LoadType.SUCCESS
                homework.value = data
                // The counts are, in order, the user's own submissions, all submissions and the
                // users who posted.
                countData.value = HomeworkCountData(data.current_user_moments_count, data.homeworks_count,
                        data.posted_users_count)
            }

            override fun onFailure(error: ApiError) {
                loadType.value = LoadType.ERROR
            }
        })
    }

    /**
     * One submission more (true) or less (false) by the user; the user counts as a submitter while
     * at least one of theirs remains.
     */
    fun updateDataBySubmitHomework(isAdd: Boolean) {
        // Before a successful load there is nothing to adjust, so the call is dropped.
        val old = countData.value ?: return
        val change = if (isAdd) 1 else -1
        val my = maxOf(old.myHomeworkCount + change, 0)
        var users = old.submitUserCount
        // Example: counts (my 0, all 7, users 3) plus a submit give (1, 8, 4), and a delete then
        // gives (0, 7, 3). A delete from (2, 8, 4) gives (1, 7, 4), because the user still has a
        // submission. Every count is clamped at 0.
        if (isAdd && old.myHomeworkCount == 0) users++
        if (!isAdd && old.myHomeworkCount > 0 && my == 0) users--
        countData.value = HomeworkCountData(my, maxOf(old.allHomeworkCount + change, 0), maxOf(users, 0))
    }
}
