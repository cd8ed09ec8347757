/*
 * Lists the control actions: none, start, stop or restart.
 */
package com.qiniu.pili.droid.streaming.control;

public enum ControlAction {
    NONE,

    START,

    STOP,

    RESTART
}
