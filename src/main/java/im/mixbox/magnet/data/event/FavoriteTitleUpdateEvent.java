/*
 * Event carrying a favorite's id and its new title; the constructor takes the title first.
 */
package im.mixbox.magnet.data.event;

public class FavoriteTitleUpdateEvent {
    public String title;
    public String favoriteId;

    public FavoriteTitleUpdateEvent(String title, String favoriteId) {
        this.title = title;
        this.favoriteId = favoriteId;
    }
}
