/*
 * Marker event with no data; its type alone signals a logout.
 */
package im.mixbox.magnet.data.event;

public class LogoutEvent {
}
