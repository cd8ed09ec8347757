/*
 * Operations a chat screen, such as a ChatBaseActivity subclass, exposes for membership, silence,
 * message filtering and title changes.
 */
package im.mixbox.magnet.ui.chat;

public interface ChatView {

    void joinConversation();

    void leaveConversation();

    void silenceUpdate();

    void messageFilteringOpen();

    void messageFilteringClose();

    void updateView();

    void titleUpdate(String title);
}
