/*
 * Stand-in for com.pili.pldroid.player.PLOnBufferingUpdateListener (Qiniu Pili player SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
