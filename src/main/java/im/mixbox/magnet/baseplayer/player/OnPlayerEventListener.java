/*
 * BaseVideoView always passes a null bundle, so a listener reads position, duration and state back
 * from the view.
 */
package im.mixbox.magnet.baseplayer.player;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Hears the player's events; the codes are the PLAYER_EVENT_* constants of BaseVideoView.
 */
public interface OnPlayerEventListener {

    void onPlayerEvent(int eventCode, @Nullable Bundle bundle);
}
