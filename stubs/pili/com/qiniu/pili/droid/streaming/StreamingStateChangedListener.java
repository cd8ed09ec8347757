/*
 * Stand-in for com.qiniu.pili.droid.streaming.StreamingStateChangedListener (Qiniu Pili streaming
 * SDK, not served).
 */
package com.qiniu.pili.droid.streaming;

public interface StreamingStateChangedListener {
    void onStateChanged(StreamingState state, Object extra);
}
