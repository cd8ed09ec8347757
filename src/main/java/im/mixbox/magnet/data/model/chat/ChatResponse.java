/*
 * Wrapper around a single Chat, matching a response body keyed by chat.
 */
package im.mixbox.magnet.data.model.chat;

public class ChatResponse {
    public Chat chat;
}
