/*
 * Reports a finished share of a url to the community service and shows a toast based on the reply.
 * The toast names the points only when the reply reports success and carries data with points
 * above zero; 5 points, for example, gives the points message with 5. Zero points, a missing body
 * or a failed call all give the plain share-success toast.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.R
import im.mixbox.magnet.data.model.ShareRecord
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import retrofit.client.Response

/**
 * Records a finished share with the server, which may award points for it; the toast tells the
 * points earned, or only that the share succeeded.
 */
object PointsHelper {

    @JvmStatic
    fun uploadShareRecord(activity: BaseActivity, url: String, communityId: String?) {
        ApiHelper.getCommunityService().uploadShareRecord(communityId, url, null,
                object : ApiV3Callback<ShareRecord>() {
                    override fun onSuccess(data: ShareRecord, response: Response) {
                        // No toast once the activity is finishing.
                        if (activity.isFinishing) return
                        if (data.isSuccess && data.data != null && data.data.points > 0) {
                            ToastUtils.shortT(R.string.share_success_points, data.data.points)
                        } else {
                            ToastUtils.shortT(R.string.share_success)
                        }
                    }

                    override fun onFailure(error: ApiError) {
                        ToastUtils.shortT(R.string.share_success)
                    }
                })
    }
}
