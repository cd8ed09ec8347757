package im.mixbox.magnet.ui;

/**
 * Marks a chat screen, so that the page tracker can find and close the chat screens that are
 * open (PageManager.clearExistsChatPage).
 */
public interface ChatPage {
}
