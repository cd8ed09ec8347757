/*
 * Shows a study report page in a web view under an app bar whose title follows the page's title.
 * The right action opens a StudyReportFragment dialog and is enabled only after the page finishes
 * loading. A second right action opens the study report help document. The URL is written as an
 * intent extra by start and read back in setupWebView, so both must use the same key.
 */
package im.mixbox.magnet.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import im.mixbox.magnet.R
import im.mixbox.magnet.common.LinkHelper
import im.mixbox.magnet.data.pref.AppConfigHelper
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.ui.app.StudyReportFragment
import im.mixbox.magnet.view.AppBar
import im.mixbox.magnet.view.webview.MagnetWebView
import im.mixbox.magnet.view.webview.MagnetWebViewClient
import kotlinx.android.synthetic.main.activity_study_report_webview.*

@Deprecated("")
class StudyReportWebViewActivity : BaseActivity() {

    companion object {
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, StudyReportWebViewActivity::class.java)
                    .putExtra("im.mixbox.magnet.url", url))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupAppbar and setupWebView, because appbar and webview
        // are synthetic views that are looked up in this inflated layout.
        setContentView(R.layout.activity_study_report_webview)
        setupAppbar()
        setupWebView()
    }

    private fun setupAppbar() {
        // The action stays disabled until onPageFinished re-enables it, so the report dialog
        // cannot open over a page that is still loading.
        appbar.setRightEnabled(false)
        appbar.setListener(object : AppBar.OnAppBarClickListener {

            override fun onRightClick(view: View?) {
                StudyReportFragment.newInstance().show(supportFragmentManager, null)
            }
        })

        appbar.setRight2Listener {
            LinkHelper.startLinkWithNoShare(mContext, AppConfigHelper.getStudyReportHelpDocUrl())
        }

    }

    private fun setupWebView() {
        webview.setWebViewClient(object : MagnetWebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                appbar.setRightEnabled(true)
            }
        })

        webview.setWebChromeClient(object : MagnetWebView.MagnetWebChromeClient(webview) {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                appbar.setTitle(title)
            }
        })

        // The !! throws if the activity was launched without the url extra, which can happen when
        // it is started other than through start.
        webview.loadUrl(intent.getStringExtra("im.mixbox.magnet.url")!!)
    }
}
