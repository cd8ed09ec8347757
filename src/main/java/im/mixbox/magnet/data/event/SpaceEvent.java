/*
 * Event carrying a content string together with an int index.
 */
package im.mixbox.magnet.data.event;

public class SpaceEvent {
    public String content;
    public int index;

    public SpaceEvent(String content, int index) {
        this.content = content;
        this.index = index;
    }
}
