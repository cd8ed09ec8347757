/*
 * Immutable event carrying the messages inserted together; the constructor stores the given list
 * directly, without copying it.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.im.Message;

import java.util.List;

public class MessageInsertEvent {

    public final List<Message> messages;

    public MessageInsertEvent(List<Message> messages) {
        this.messages = messages;
    }

}
