/*
 * Stand-in for com.alibaba.sdk.android.feedback.impl.FeedbackAPI (Alibaba Baichuan feedback SDK, not
 * served). Plain: there is no feedback service, so opening the feedback page opens nothing.
 */
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;

import org.json.JSONObject;

public final class FeedbackAPI {
    private FeedbackAPI() {}

    public static void init(Application application, String appKey, String appSecret) {
    }

    public static void setTranslucent(boolean translucent) {
    }

    public static void setAppExtInfo(JSONObject info) {
    }

    public static void openFeedbackActivity() {
    }
}
