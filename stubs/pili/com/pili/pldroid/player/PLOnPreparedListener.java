/*
 * Stand-in for com.pili.pldroid.player.PLOnPreparedListener (Qiniu Pili player SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
