/*
 * Event carrying whether the network is now connected.
 */
package im.mixbox.magnet.data.event;

public class NetworkChangeEvent {

    public boolean isConnected;

    public NetworkChangeEvent(boolean isConnected) {
        this.isConnected = isConnected;
    }
}
