/*
 * Immutable event carrying the id of a deleted article.
 */
package im.mixbox.magnet.data.event;

public class ArticleDeleteSuccessEvent {

    public final String articleId;

    public ArticleDeleteSuccessEvent(String articleId) {
        this.articleId = articleId;
    }

}
