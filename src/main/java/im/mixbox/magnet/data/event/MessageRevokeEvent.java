/*
 * Immutable event for revoking one message, tagged as the request, its success or its failure.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.im.Message;

public class MessageRevokeEvent {

    public enum Type {REQUEST, SUCCESS, FAILURE}

    public final Type type;

    public final Message message;

    public MessageRevokeEvent(Type type, Message message) {
        this.type = type;
        this.message = message;
    }

}
