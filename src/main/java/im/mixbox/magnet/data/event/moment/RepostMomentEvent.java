/*
 * An immutable moment id: set once in the constructor and read back through getMomentId.
 */
package im.mixbox.magnet.data.event.moment;

/**
 * Posted after the user reposted the moment with this id.
 */
public class RepostMomentEvent {

    private final String momentId;

    public RepostMomentEvent(String momentId) {
        this.momentId = momentId;
    }

    public String getMomentId() {
        return momentId;
    }
}
