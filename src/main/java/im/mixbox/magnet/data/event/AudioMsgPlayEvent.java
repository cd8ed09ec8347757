/*
 * Immutable event marking the start or end of audio message playback, with a duration.
 */
package im.mixbox.magnet.data.event;

public class AudioMsgPlayEvent {

    public enum Type {START, END}

    public final Type type;
    public final int duration;

    public AudioMsgPlayEvent(Type type, int duration) {
        this.type = type;
        this.duration = duration;
    }

}
