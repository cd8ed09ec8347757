/*
 * Immutable event telling whether the media at curPlayUri is now playing or stopped.
 */
package im.mixbox.magnet.data.event;

public class EssenceMessagePlayStateUpdateEvent {
    public final String curPlayUri;
    public final boolean isPlaying;

    public EssenceMessagePlayStateUpdateEvent(String curPlayUri, boolean isPlaying) {
        this.curPlayUri = curPlayUri;
        this.isPlaying = isPlaying;
    }
}
