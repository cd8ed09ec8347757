/*
 * Stand-in for com.pili.pldroid.player.IMediaController (Qiniu Pili player SDK, not served): the playback controls a
 * video view can be given. The app only passes one on.
 */
package com.pili.pldroid.player;

public interface IMediaController {
}
