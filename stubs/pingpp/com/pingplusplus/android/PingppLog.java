/*
 * Stand-in for com.pingplusplus.android.PingppLog (Ping++ payment SDK, not served): the log calls of
 * the copied SDK pieces, written to android.util.Log.
 */
package com.pingplusplus.android;

import android.util.Log;

public final class PingppLog {
    private static final String TAG = "PING++";

    private PingppLog() {}

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void log(String message) {
        Log.v(TAG, String.valueOf(message));
    }

    public static void logException(Exception e) {
        Log.w(TAG, e);
    }
}
