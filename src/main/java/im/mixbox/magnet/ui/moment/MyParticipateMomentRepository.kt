/*
 * Requests one page of participate-moment data for the given community and user through
 * CommunityHomepageApiHelper. The helper reports back through an ApiV3Callback, which unwraps the
 * Moments response into its inner list on success, or passes on the error message on failure,
 * before handing either to the caller's Callback.
 */
package im.mixbox.magnet.ui.moment

import im.mixbox.magnet.data.model.moment.Moments
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.net.CommunityHomepageApiHelper
import retrofit.client.Response

class MyParticipateMomentRepository(
        val communityId: String,
        val userId: String
): MyMomentBaseRepository {

    override fun getData(perPage: Int, page: Int, callback: Callback) {
        CommunityHomepageApiHelper.getParticipateMomentList(
                communityId,
                userId,
                perPage,
                page,
                object : ApiV3Callback<Moments>() {
                    override fun onSuccess(data: Moments, apiResponse: Response) {
                        // Only the moments list reaches the caller; the HTTP Response is dropped.
                        callback.onSuccess(data.moments)
                    }

                    override fun onFailure(error: ApiError) {
                        // Callers receive only the message text, not the ApiError object.
                        callback.onFailure(error.errorMessage)
                    }
                }
        )
    }
}
