/*
 * Stand-in for com.qiniu.pili.droid.streaming.StreamingEnv (Qiniu Pili streaming SDK, not served):
 * the SDK's one-time set-up; there is no native library to load, so it does nothing.
 */
package com.qiniu.pili.droid.streaming;

import android.content.Context;

public final class StreamingEnv {
    private StreamingEnv() {}

    public static void init(Context context) {
    }
}
