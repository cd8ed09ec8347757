/*
 * Event carrying the id of a deleted favorite.
 */
package im.mixbox.magnet.data.event;

public class FavoriteDeleteEvent {
    public String favoriteId;

    public FavoriteDeleteEvent(String favoriteId) {
        this.favoriteId = favoriteId;
    }
}
