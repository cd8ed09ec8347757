/*
 * Lazily initializes the Alibaba feedback SDK with the configured app key and secret, then opens
 * its feedback screen. On that first initialization, the current user's ids and name are attached
 * as extra info.
 */
package im.mixbox.magnet.common

import android.app.Application
import com.alibaba.sdk.android.feedback.impl.FeedbackAPI
import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.MagnetApplicationContext
import org.json.JSONObject

object Feedback {
    private val APP_KEY = BuildHelper.getConfig().baiChuanFeedback().appKey()
    private val APP_SECRET = BuildHelper.getConfig().baiChuanFeedback().appSecret()

    /**
     * Set only by init, so the SDK is set up once, on the first openFeedbackActivity call.
     */
    private var initialized = false

    private fun init(application: Application) {
        initialized = true
        FeedbackAPI.init(application, APP_KEY, APP_SECRET)
        FeedbackAPI.setTranslucent(false)
        // Runs after FeedbackAPI.init, so the user info is handed to an already initialized SDK.
        setupUserData()
    }

    fun openFeedbackActivity() {
        if (!initialized) {
            init(MagnetApplicationContext.application)
        }
        FeedbackAPI.openFeedbackActivity()
    }

    fun setupUserData() {
        val userDataMap = HashMap<String, Any?>()
        userDataMap["userId"] = UserHelper.getUserId()
        userDataMap["userIntegerId"] = UserHelper.getUserIntegerId()
        userDataMap["userName"] = UserHelper.getUserName()
        // The map is wrapped as a JSONObject with keys userId, userIntegerId and userName.
        FeedbackAPI.setAppExtInfo(JSONObject(userDataMap))
    }
}
