/*
 * Stand-in for com.qiniu.pili.droid.streaming.StreamingState (Qiniu Pili streaming SDK, not served).
 * LectureStreamManager.onStateChanged tells the states apart by ordinal, so the order below follows
 * that switch; states the app only knows by number are named STATE_n.
 */
package com.qiniu.pili.droid.streaming;

public enum StreamingState {
    UNKNOWN,            // 0: error, reconnect
    PREPARING,          // 1
    READY,              // 2
    CONNECTING,         // 3
    STREAMING,          // 4
    SHUTDOWN,           // 5
    IOERROR,            // 6: connect error
    STATE_7,
    STATE_8,
    STATE_9,            // 9: reconnect
    STATE_10,
    STATE_11,
    STATE_12,
    DISCONNECTED,       // 13
    STATE_14,
    AUDIO_RECORDING_FAIL, // 15
    OPEN_CAMERA_FAIL,   // 16
    STATE_17,
    STATE_18,
    STATE_19,
    STATE_20,
    STATE_21,
    STATE_22,
    STATE_23,           // 23: stream error
    STATE_24,
    STATE_25            // 25: stream error
}
