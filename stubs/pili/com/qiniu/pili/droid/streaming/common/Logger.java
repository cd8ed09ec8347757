/*
 * Stand-in for com.qiniu.pili.droid.streaming.common.Logger (Qiniu Pili streaming SDK internals,
 * not served): the SDK helpers' log channels, written to android.util.Log.
 */
package com.qiniu.pili.droid.streaming.common;

import android.util.Log;

public enum Logger {
    DEFAULT,
    CAPTURE;

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
