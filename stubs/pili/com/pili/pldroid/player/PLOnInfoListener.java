/*
 * Stand-in for com.pili.pldroid.player.PLOnInfoListener (Qiniu Pili player SDK, not served): the buffering codes
 * are the ones android.media.MediaPlayer uses.
 */
package com.pili.pldroid.player;

public interface PLOnInfoListener {
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;

    void onInfo(int what, int extra, Object o);
}
