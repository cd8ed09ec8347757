/*
 * Shows a payment page in a WebView inside a PaymentActivity. The constructor inflates the
 * activity_pingpp_payment layout by name, binds its web view, progress bar, title bar and back
 * icon, sets up JavaScript and its bridges, then lets initData pick a URL that loadUrl shows and
 * loads. Results reach the activity through notifyResult: from JavaScript bridge calls, from a
 * load error, or from back navigation once no history remains. SourceInterface sets paymentSuccess
 * and activity.payResult from page text, and onBackPressed then reports that stored result instead
 * of going back. Subclasses override initData and initWebViewClient to change what is loaded and
 * how it is handled.
 */
package com.pingplusplus.android

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import org.json.JSONException
import org.json.JSONObject

open class PingppWebPage(activity: Activity, chargeJson: JSONObject) {

    companion object

    /**
     * Read once from the shared PingppObject instance at construction; only setHideTitleBar uses
     * it.
     */
    private val ignoreTitleBar: Boolean = PingppObject.instance.ignoreTitleBar
    @JvmField
    protected var activity: PaymentActivity
    @JvmField
    protected var webView: WebViewEx?
    private var rootView: View? = null
    /**
     * These lateinit views are assigned only when the layout inflates, so hideBackButton and
     * setHideTitleBar must not run if rootView stayed null.
     */
    protected lateinit var progressBar: ProgressBar
    protected lateinit var titleBar: FrameLayout
    protected lateinit var backIv: ImageView
    @JvmField
    protected var channel: String? = null
    @JvmField
    protected var ignoreReturnUrl = PingppObject.instance.ignoreResultUrl
    @JvmField
    protected var paymentSuccess = false

    /**
     * Returns this so the call can be chained after construction.
     */
    fun hideBackButton(ignore: Boolean): PingppWebPage {
        backIv.visibility = if (ignore) View.GONE else View.VISIBLE
        return this
    }

    open fun onBackPressed() {
        // Subclasses can clear canBackPressed to ignore both the back icon and the system back
        // key.
        if (!canBackPressed) return
        if (webView != null && webView!!.canGoBack() && !paymentSuccess){
            webView!!.goBack()
        } else {
            // Reports whatever payResult holds, for example success after SourceInterface saw a
            // success phrase.
            activity.notifyResult(activity.payResult)
        }
    }

    inner class WebClient : WebViewEx.WebViewClientEx() {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            progressBar.visibility = View.GONE
        }

        override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
            // Any load error reported here ends the flow as a failure with no reason code.
            activity.notifyResult("fail")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setWebSettings() {
        val settings = webView!!.settings
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.domStorageEnabled = true
        // Appends an SDK tag to the default user agent, which lets served pages identify the SDK.
        settings.userAgentString = String.format("%s; %s/%s", settings.userAgentString, "PingppAndroidSDK", "2.3.5")

        // The same bridge class is exposed under two names, so pages may call either one.
        webView!!.addInterface(JsPaymentInterface(activity), "PingppAndroidSDK")
        webView!!.addInterface(JsPaymentInterface(activity), "PingppSDK")
        webView!!.addInterface(SourceInterface(), "local_obj")
        // Drops these built-in bridge names so pages reach only the interfaces added above.
        webView!!.removeJavascriptInterface("accessibility")
        webView!!.removeJavascriptInterface("searchBoxJavaBridge_")
        webView!!.removeJavascriptInterface("accessibilityTraversal")
    }

    @Throws(JSONException::class)
    protected open fun initData(chargeJson: JSONObject) {
        // optString yields empty text for a missing key instead of throwing, so absent fields
        // still produce a URL.
        val channel = chargeJson.optString("channel")
        val orderNum = chargeJson.optString("order_id")
        val chargeId = chargeJson.optString("id")
        PingppLog.d("模拟支付页面: 支付渠道 " + channel)
        val url: String
        // The order parameter is added only when order_id is non-empty; an id of ch_1 with channel
        // alipay and no order gives just ch_id and channel.
        if (TextUtils.isEmpty(orderNum)) {
            url = String.format("https://sissi.pingxx.com/mock.php?ch_id=%s&channel=%s", chargeId, channel)
        } else {
            url = String.format("https://sissi.pingxx.com/mock.php?ch_id=%s&channel=%s&or_id=%s", chargeId, channel, orderNum)
        }
        PingppLog.info(url)
        loadUrl(url, null)
    }

    init {
        webView = WebViewEx(activity)
        this.activity = activity as PaymentActivity
        // The layout is looked up by name at runtime; if it is missing the id is 0, inflate
        // throws, and the catch below reports fail.
        val pingLayoutResId = activity.resources.getIdentifier("activity_pingpp_payment", "layout", activity.packageName)
        try {
            rootView = LayoutInflater.from(activity).inflate(pingLayoutResId, null)
        } catch (e: Exception) {
            Log.e("PING++", "请导入 activity_pingpp_payment.xml 文件")
            this.activity.notifyResult("fail")
        }
        // When inflation failed, none of the setup below runs and the lateinit views stay
        // unassigned.
        if (rootView != null) {
            // webview
            val pingWebViewId = activity.resources.getIdentifier("pingpp_webView", "id", activity.packageName)
            webView = rootView!!.findViewById<View>(pingWebViewId) as WebViewEx
            // progressBar
            val pingProgressbarId = activity.resources.getIdentifier("pingpp_progressbar", "id", activity.packageName)
            progressBar = rootView!!.findViewById<View>(pingProgressbarId) as ProgressBar
            // titleBar
            val pingTitleId = activity.resources.getIdentifier("pingpp_title", "id", activity.packageName)
            titleBar = rootView!!.findViewById<View>(pingTitleId) as FrameLayout
            val pingBackId = activity.resources.getIdentifier("pingpp_back", "id", activity.packageName)
            backIv = rootView!!.findViewById<View>(pingBackId) as ImageView
            backIv.setOnClickListener{ onBackPressed() }

            // Order matters: views are bound before settings are applied, and the client is set
            // before initData starts the first load.
            setWebSettings()
            setHideTitleBar()
            initWebViewClient()
            try {
                initData(chargeJson)
            } catch (e: JSONException) {
                // A JSONException from an overriding initData is reported as an invalid
                // credential.
                this.activity.notifyResult("fail", "invalid_credential")
                e.printStackTrace()
            }
        }
    }

    /**
     * Webview 设置
     */
    open protected fun initWebViewClient() {
        webView!!.setWebViewClient(WebClient())
    }

    fun setHideTitleBar() {
        if (ignoreTitleBar) {
            titleBar.visibility = View.GONE
        }
    }

    protected fun openUri(url: String?) {
        // A null url, or no activity able to handle the VIEW intent, raises an exception that is
        // caught and only printed.
        try {
            val uri = Uri.parse(url)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun loadUrl(url: String, postData: ByteArray?) {
        // Every load sets rootView as the activity content, so loadUrl depends on construction
        // having inflated it.
        activity.setContentView(rootView)
        if (postData == null) {
            webView!!.loadUrl(url)
        } else {
            // postUrl sends postData as the body of a POST request.
            webView!!.postUrl(url, postData)
        }
    }

    var uploadMessage: ValueCallback<Uri>? = null
    var uploadMessageForAndroid5: ValueCallback<Array<Uri>>? = null
    val fileChooserResultCode = 1
    val fileChooserResultCodeForAndroid5 = 2

    @JvmField
    protected  var canBackPressed = true

    /**
     * Bridge methods called from page JavaScript; paymentResult and setResult map only "success"
     * to success and anything else, including null, to fail with unknown_error.
     */
    inner class JsPaymentInterface(context: Context) {
        @JavascriptInterface
        fun paymentResult(result: String?) {
            if (result == null) {
                activity.notifyResult("fail", "unknown_error")
                return
            }
            when(result) {
                "success" -> activity.notifyResult("success")
                else -> activity.notifyResult("fail", "unknown_error")
            }
        }

        @JavascriptInterface
        fun setResult(result: String?) {
            if (result == null) {
                activity.notifyResult("fail", "unknown_error")
                return
            }
            when(result) {
                "success" -> activity.notifyResult("success")
                else -> activity.notifyResult("fail", "unknown_error")
            }
        }

        @JavascriptInterface
        fun testmodeResult(result: String?) {
            if (result == null) {
                activity.notifyResult("fail", "unknown_error")
                return
            }
            // Unlike the other two methods, this one separates fail, cancel and error, each with
            // its own result and reason code.
            when(result) {
                "success" -> activity.notifyResult("success")
                "fail" -> activity.notifyResult("fail", "channel_returns_fail")
                "cancel" -> activity.notifyResult("cancel", "user_cancelled")
                "error" -> activity.notifyResult("fail", "testmode_notify_failed")
                else -> activity.notifyResult("fail", "unknown_error")
            }
        }
    }

    /**
     * Exposed to pages as local_obj, which pass their HTML to showSource.
     */
    inner class SourceInterface {
        // Marks the payment as successful when the page text reports success
        @JavascriptInterface
        fun showSource(html: String) {
            // Both checks only ever set success and never clear it, so a later page without the
            // text keeps the earlier success.
            if (html.contains("支付成功")) {
                paymentSuccess = true
                activity.payResult = "success"
            }
            if (html.contains("您已购买成功") || html.contains("本次消费已计入您的账单")) {
                paymentSuccess = true
                activity.payResult = "success"
            }
        }
    }
}
