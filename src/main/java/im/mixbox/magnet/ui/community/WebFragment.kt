/*
 * Hosts a single MagnetWebView, created in code, as the fragment's whole view. The page loads from
 * the url argument the first time the page starts, reloads when refresh is called after that, and
 * the view is destroyed with the fragment's view. webView is nulled in onDestroyView, so later
 * calls do nothing.
 */
package im.mixbox.magnet.ui.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import im.mixbox.magnet.ui.fragment.BaseFragment
import im.mixbox.magnet.ui.main.community.home.Refreshable
import im.mixbox.magnet.view.webview.MagnetWebView

/**
 * A web page of the community home (a navigation item of type web), loaded when first shown.
 */
class WebFragment : BaseFragment(), Refreshable {

    private var webView: MagnetWebView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return MagnetWebView(inflater.context).also { webView = it }
    }

    override fun onPageFirstStart() {
        // The url is required; newInstance always sets it.
        webView?.loadUrl(requireArguments().getString(EXTRA_URL)!!)
    }

    override fun refresh() {
        if (isStarted) {
            // Reloading is skipped before the first start, since onPageFirstStart does the first
            // load.
            webView?.reload()
        }
    }

    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_URL = "im.mixbox.magnet.url"

        @JvmStatic
        fun newInstance(url: String): WebFragment {
            return WebFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_URL, url) }
            }
        }
    }
}
