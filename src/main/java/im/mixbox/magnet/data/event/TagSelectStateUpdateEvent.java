/*
 * Carries only an index, so the sender and the receiver must mean the same tag list.
 */
package im.mixbox.magnet.data.event;

/**
 * The tag at this position of a tag list became the selected one.
 */
public class TagSelectStateUpdateEvent {

    public int position;

    public TagSelectStateUpdateEvent(int position) {
        this.position = position;
    }
}
