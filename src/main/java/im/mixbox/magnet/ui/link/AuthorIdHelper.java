/*
 * Returns the presenter's author user_id, or null when the presenter has no author.
 */
package im.mixbox.magnet.ui.link;

public final class AuthorIdHelper {
    public static String getAuthorIdFrom(LinkContract.Presenter presenter) {
        if (presenter.getAuthor() != null) {
            return presenter.getAuthor().user_id;
        }
        return null;
    }
}
