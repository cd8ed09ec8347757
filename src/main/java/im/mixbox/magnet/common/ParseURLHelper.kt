/*
 * Resolves a shared URL into link metadata through the util service behind a progress dialog. It
 * rebuilds URLShareData from the result and hands it to the callback.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.data.model.moment.Link
import im.mixbox.magnet.data.model.share.URLShareData
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ToastUtils
import kotlin.jvm.JvmStatic
import retrofit.client.Response

object ParseURLHelper {

    @JvmStatic
    fun parseLink(baseActivity: BaseActivity, urlShareData: URLShareData, callback: (URLShareData) -> Unit) {
        // Every outcome below dismisses this dialog first, so it never stays open after a
        // response.
        baseActivity.showProgressDialog()
        ApiHelper.getUtilService().parseLink(urlShareData.url, object : ApiV3Callback<Link>() {
            // On failure the callback is not invoked; the user only sees the server's error
            // message.
            override fun onFailure(error: ApiError) {
                baseActivity.dismissProgressDialog()
                ToastUtils.shortT(error.errorMessage)
            }

            override fun onSuccess(link: Link?, apiResponse: Response) {
                baseActivity.dismissProgressDialog()
                // A success without a body is treated as a server error, so the callback only ever
                // receives a non-null Link.
                if (link == null) {
                    ToastUtils.shortT(CommonPrompt.SERVER_ERROR_HINT)
                    return
                }
                callback(URLShareData(link))
            }
        })
    }

}
