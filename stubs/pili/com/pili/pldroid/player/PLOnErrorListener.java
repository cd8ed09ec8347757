/*
 * Stand-in for com.pili.pldroid.player.PLOnErrorListener (Qiniu Pili player SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    boolean onError(int errorCode, Object extra);
}
