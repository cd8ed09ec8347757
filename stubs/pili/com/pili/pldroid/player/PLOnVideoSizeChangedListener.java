/*
 * Stand-in for com.pili.pldroid.player.PLOnVideoSizeChangedListener (Qiniu Pili player SDK, not served).
 */
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
