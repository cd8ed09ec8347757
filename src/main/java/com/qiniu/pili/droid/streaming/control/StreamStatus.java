/*
 * Lists the stream lifecycle states: idle, starting, running, stopping and error.
 */
package com.qiniu.pili.droid.streaming.control;

public enum StreamStatus {
    IDLE,

    STARTING,

    RUNNING,

    STOPPING,

    ERROR
}
