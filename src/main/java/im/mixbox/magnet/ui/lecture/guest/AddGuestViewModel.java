/*
 * Marker item with no data; its type alone selects the add-guest footer binder.
 */
package im.mixbox.magnet.ui.lecture.guest;

public class AddGuestViewModel {
    public AddGuestViewModel() {
    }
}
