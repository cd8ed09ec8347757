/*
 * Stand-in for com.qiniu.pili.droid.streaming.MicrophoneStreamingSetting (Qiniu Pili streaming SDK,
 * not served): no microphone is opened, so the setting changes nothing.
 */
package com.qiniu.pili.droid.streaming;

public class MicrophoneStreamingSetting {
    public MicrophoneStreamingSetting setBluetoothSCOEnabled(boolean enabled) {
        return this;
    }
}
