/*
 * Wraps the Sentry client: init registers the DSN with an Android client factory, attaches the
 * current user and records a breadcrumb. sendFeedBack captures free text as an event.
 */
package im.mixbox.magnet.common

import im.mixbox.magnet.app.BuildHelper
import im.mixbox.magnet.data.pref.UserHelper
import im.mixbox.magnet.util.MagnetApplicationContext
import io.sentry.Sentry
import io.sentry.android.AndroidSentryClientFactory
import io.sentry.event.BreadcrumbBuilder
import io.sentry.event.User
import kotlin.jvm.JvmStatic

object SentryManager {

    private val DSN = "https://YOUR_SENTRY_KEY@sentry.example/30"

    @JvmStatic
    fun sendFeedBack(feedBack: String) {
        Sentry.capture(feedBack)
    }

    fun getDSN(): String {
        return DSN
    }

    fun init() {
        Sentry.init(DSN, AndroidSentryClientFactory(MagnetApplicationContext.context))
        // Must follow Sentry.init, since it writes into the context of the client created there.
        updateUser()
        Sentry.getContext().recordBreadcrumb(
                BreadcrumbBuilder().setMessage("User made an action").build()
        )
    }

    fun updateUser() {
        val map = mapOf("VersionCode" to BuildInfo.VERSION_CODE.toString(),
                "channel" to BuildHelper.getChannel())
        // The IP address and email are left null. The extra data map carries the version code and
        // the build channel.
        val user = User(UserHelper.getUserId(), UserHelper.getUserName(), null, null, map)
        Sentry.getContext().user = user
    }
}
