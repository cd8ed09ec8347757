/*
 * Immutable event carrying a message whose state has changed.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.im.Message;

public class MessageStateUpdateEvent {

    public final Message message;

    public MessageStateUpdateEvent(Message message) {
        this.message = message;
    }

}
