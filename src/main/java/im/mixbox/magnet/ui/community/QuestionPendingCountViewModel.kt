/*
 * Exposes the pending-question count for one community and the user id from UserHelper. The count
 * is read from the x-total response header of a request that starts one second after construction.
 */
package im.mixbox.magnet.ui.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.AndroidUtilities

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionPendingCountViewModel(
        val communityId: String
) : ViewModel() {
    val pendingQuestionCount = MutableLiveData<Int?>()

    init {
        // Load the pending count after a one-second delay
        AndroidUtilities.runOnUIThread({ loadData() }, 1000)
    }

    fun loadData() {
        API.communityService.getQuestionListCount(communityId,
                UserHelper.getUserId(),
                null, "pending")
                .enqueue(object : Callback<Void> {
                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                        // The header is parsed with toInt. A missing header posts null, and a
                        // non-numeric one throws.
                        pendingQuestionCount.value = response.headers().get("x-total")?.toInt()
                    }

                    // A failed request leaves pendingQuestionCount unchanged.
                    override fun onFailure(call: Call<Void>, t: Throwable) {

                    }
                })
    }


}
