/*
 * Carries only the id of a deleted moment.
 */
package im.mixbox.magnet.data.event.moment;

public class MomentDeleteEvent {

    public String momentId;

    public MomentDeleteEvent(String momentId) {
        this.momentId = momentId;
    }
}
