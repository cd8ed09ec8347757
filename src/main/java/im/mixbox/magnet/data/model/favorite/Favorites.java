/*
 * List wrapper matching a response keyed by favorites.
 */
package im.mixbox.magnet.data.model.favorite;

import java.util.List;

public class Favorites {
    public List<Favorite> favorites;
}
