/*
 * BaseVideoView always passes a null bundle, so the error code alone tells what went wrong.
 */
package im.mixbox.magnet.baseplayer.player;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Hears the player's errors; the codes are the ERROR_EVENT_* constants of BaseVideoView.
 */
public interface OnErrorEventListener {

    void onErrorEvent(int errorCode, @Nullable Bundle bundle);
}
