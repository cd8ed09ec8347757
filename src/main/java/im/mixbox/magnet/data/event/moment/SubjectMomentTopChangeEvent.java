/*
 * Has the same fields as MomentTopChangeEvent but is a separate type, so the two events can be
 * handled apart by type.
 */
package im.mixbox.magnet.data.event.moment;

public class SubjectMomentTopChangeEvent {
    public String momentId;
    public boolean isTop;
    public SubjectMomentTopChangeEvent(String momentId, boolean isTop) {
        this.momentId = momentId;
        this.isTop = isTop;
    }
}
