/*
 * Adds a single step to MagnetWebView's chrome client: each non-empty page title becomes the title
 * of the activity's app bar, if the activity has one. Empty or null titles leave the previous
 * title in place.
 */
package im.mixbox.magnet.ui.course

import android.app.Activity
import android.text.TextUtils
import android.webkit.WebView
import im.mixbox.magnet.R
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.webview.MagnetWebView

/**
 * The chrome client of a course section's page: the page's progress bar, and its title in the
 * screen's app bar.
 */
class SetupWebViewChromeClient(private val activity: Activity, webView: MagnetWebView) :
        MagnetWebView.MagnetWebChromeClient(webView) {

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        if (!TextUtils.isEmpty(title)) {
            activity.findViewById<AppBar>(R.id.appbar)?.setTitle(title)
        }
    }
}
