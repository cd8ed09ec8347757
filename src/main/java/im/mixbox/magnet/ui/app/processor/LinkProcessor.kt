/*
 * Opens an incoming URI inside the app: start stores it as a parcelable in a bundle and hands it
 * to AppMainActivity under the Link type. Later, process tries the router first, then a JMLink or
 * generic link handler.
 */
package im.mixbox.magnet.ui.app.processor

import android.content.Context
import android.net.Uri
import android.os.Bundle
import im.mixbox.magnet.R
import im.mixbox.magnet.common.JMLinkHelper
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.common.ResourceHelper
import im.mixbox.magnet.common.SensorsDataHelper
import im.mixbox.magnet.common.router.Router
import im.mixbox.magnet.ui.app.AppMainActivity
import timber.log.Timber

class LinkProcessor : Processor(type) {

    companion object {
        private val type = Type.Link
        fun start(context: Context, uri: Uri) {
            val bundle = Bundle()
            bundle.putParcelable("im.mixbox.magnet.uri", uri)
            AppMainActivity.startAndProcess(context, type, bundle)
        }
    }

    /**
     * Compares only the host with the jmlink_host string resource, so a URI with no host is never
     * a JMLink.
     */
    private fun isJMLink(uri: Uri): Boolean {
        uri.host?.let {
            if (it == ResourceHelper.getString(R.string.jmlink_host)) {
                return true
            }
        }
        return false
    }

    override fun process(context: AppMainActivity, args: Bundle) {
        // Without a stored URI the call ends quietly.
        val uri: Uri = args.getParcelable("im.mixbox.magnet.uri") ?: return

        // A URI the router accepts stops here, so it is neither logged nor registered for UTM
        // properties.
        if (Router.INSTANCE.open(context, uri.toString())) {
            return
        }
        Timber.i("Start URI:$uri")

        if (isJMLink(uri)) {
            JMLinkHelper.open(context, uri)
        } else {
            LinkHelper.startLink(context, uri.toString())
        }
        // Runs after either handler, so only URIs the router rejected pass their UTM properties to
        // SensorsDataHelper.
        SensorsDataHelper.registerUtmProperties(uri.toString())
    }

}
