/*
 * Callback pair for reporting pause and start to a listener.
 */
package im.mixbox.magnet.ui.video;

public interface OnStartPauseListener {

    void onPause();

    void onStart();
}
