/*
 * Stand-in for com.tencent.stat.StatCrashReporter (Tencent MTA analytics SDK, not served): installs
 * no crash handler.
 */
package com.tencent.stat;

import android.content.Context;

public final class StatCrashReporter {
    private static final StatCrashReporter INSTANCE = new StatCrashReporter();

    private StatCrashReporter() {}

    public static StatCrashReporter getStatCrashReporter(Context context) {
        return INSTANCE;
    }

    public void setJavaCrashHandlerStatus(boolean enabled) {
    }
}
