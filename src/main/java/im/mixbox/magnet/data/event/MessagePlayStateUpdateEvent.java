/*
 * Immutable event pairing a message with whether its playback is now running or stopped.
 */
package im.mixbox.magnet.data.event;

import im.mixbox.magnet.data.model.im.Message;

public class MessagePlayStateUpdateEvent {
    public final Message message;
    public final boolean isPlaying;

    public MessagePlayStateUpdateEvent(Message message, boolean isPlaying) {
        this.message = message;
        this.isPlaying = isPlaying;
    }
}
