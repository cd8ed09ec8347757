/*
 * Stand-in for com.qiniu.pili.droid.streaming.StreamStatusCallback (Qiniu Pili streaming SDK, not
 * served).
 */
package com.qiniu.pili.droid.streaming;

public interface StreamStatusCallback {
    void notifyStreamStatusChanged(StreamingProfile.StreamStatus status);
}
