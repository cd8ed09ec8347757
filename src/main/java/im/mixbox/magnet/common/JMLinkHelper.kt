/*
 * Hands a deep-link uri to LinkHelper.startLink, which tries the Router, then a web view or
 * another app. init() does nothing, and open() always answers false.
 */
package im.mixbox.magnet.common

import android.content.Context
import android.net.Uri
import timber.log.Timber

/**
 * JiGuang JMLink deep links. Plain stand-in: the JMLink SDK is not available to this build, so no
 * link is routed by it: open() opens the link's web page through LinkHelper, as for any other
 * link, and answers false (not handled by JMLink).
 */
object JMLinkHelper {

    fun init(context: Context) {
    }

    fun open(context: Context, uri: Uri): Boolean {
        Timber.i("JMLink not available, open as link: %s", uri)
        LinkHelper.startLink(context, uri.toString())
        return false
    }
}
