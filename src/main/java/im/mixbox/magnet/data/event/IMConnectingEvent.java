/*
 * Event flagging whether the IM connection is currently loading.
 */
package im.mixbox.magnet.data.event;

public class IMConnectingEvent {

    public boolean isLoading;

    public IMConnectingEvent(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
