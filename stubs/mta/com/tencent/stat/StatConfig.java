/*
 * Stand-in for com.tencent.stat.StatConfig (Tencent MTA analytics SDK, not served): the settings
 * MTAHelper makes. Nothing is reported, so they change nothing; there is no app key.
 */
package com.tencent.stat;

import android.content.Context;

public final class StatConfig {
    private StatConfig() {}

    public static void setInstallChannel(String channel) {
    }

    public static void setDebugEnable(boolean debug) {
    }

    public static void setCustomUserId(Context context, String userId) {
    }

    public static String getAppKey(Context context) {
        return null;
    }
}
