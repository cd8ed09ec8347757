/*
 * Immutable event carrying the new sign text of a community.
 */
package im.mixbox.magnet.data.event;

public class CommunitySignUpdateEvent {

    public final String newSign;

    public CommunitySignUpdateEvent(String newSign) {
        this.newSign = newSign;
    }

}
