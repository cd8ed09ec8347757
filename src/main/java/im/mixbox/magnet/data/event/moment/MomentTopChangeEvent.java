/*
 * Reports that a moment's top flag changed and carries the new value.
 */
package im.mixbox.magnet.data.event.moment;

public class MomentTopChangeEvent {
    public String momentId;
    public boolean isTop;
    public MomentTopChangeEvent(String momentId, boolean isTop) {
        this.momentId = momentId;
        this.isTop = isTop;
    }
}
