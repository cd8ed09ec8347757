/*
 * Fetches the app configuration from the common API service and stores it through AppConfigHelper.
 * The optional callback runs only after a non-null config has been saved.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.data.model.AppConfig
import im.mixbox.magnet.data.net.ApiError
import im.mixbox.magnet.data.net.ApiHelper
import im.mixbox.magnet.data.net.ApiV3Callback
import im.mixbox.magnet.data.pref.AppConfigHelper
import retrofit.client.Response

object AppConfigManager {

    fun updateAppConfig(callback: (() -> Unit)? = null) {
        ApiHelper.getCommonService().getAppConfig(object : ApiV3Callback<AppConfig>() {
            // On failure nothing is stored, and the callback is never invoked.
            override fun onFailure(error: ApiError) {
            }

            override fun onSuccess(data: AppConfig?, apiResponse: Response) {
                // A successful response with an empty body leaves the stored config unchanged and
                // skips the callback.
                if (data == null) {
                    return
                }
                AppConfigHelper.setBasicConfig(data)
                // Invoked after saving, so the callback can read the new values from
                // AppConfigHelper.
                callback?.invoke()
            }

        })
    }

}
