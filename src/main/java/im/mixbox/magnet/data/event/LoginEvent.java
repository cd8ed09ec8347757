/*
 * Marker event with no data; its type alone signals a login.
 */
package im.mixbox.magnet.data.event;

public class LoginEvent {
}
