package im.mixbox.magnet.view.chat;

/**
 * Cell of chat message.
 */

public interface ChatCell {
    /**
     * Hide the cell.
     */
    void hide();

    /**
     * Show the cell.
     */
    void show();
}
