/*
 * Stand-in for com.tencent.stat.StatService (Tencent MTA analytics SDK, not served). Plain: no event
 * is recorded or sent.
 */
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

import java.util.Properties;

public final class StatService {
    private StatService() {}

    public static void registerActivityLifecycleCallbacks(Application application) {
    }

    /**
     * Always returns true here and never throws, unlike MTA's version, which can fail and throw
     * MtaSDkException.
     */
    public static boolean startStatService(Context context, String appKey, String sdkVersion) throws MtaSDkException {
        return true;
    }

    public static void trackCustomBeginEvent(Context context, String eventId) {
    }

    public static void trackCustomEndEvent(Context context, String eventId) {
    }

    public static void trackCustomBeginKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomEndKVEvent(Context context, String eventId, Properties properties) {
    }

    public static void trackCustomKVEvent(Context context, String eventId, Properties properties) {
    }
}
