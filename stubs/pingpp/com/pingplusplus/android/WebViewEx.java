/*
 * Stand-in for com.pingplusplus.android.WebViewEx (Ping++ payment SDK, not served): a plain WebView
 * with the two members the copied PingppWebPage uses.
 */
package com.pingplusplus.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewEx extends WebView {
    public static class WebViewClientEx extends WebViewClient {
    }

    public WebViewEx(Context context) {
        super(context);
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("JavascriptInterface")
    public void addInterface(Object object, String name) {
        addJavascriptInterface(object, name);
    }
}
