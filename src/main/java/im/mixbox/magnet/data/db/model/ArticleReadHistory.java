/*
 * Realm record whose only field is its primary key, an article id, so each article id can be
 * stored at most once.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ArticleReadHistory extends RealmObject {
    public static final String KEY_ARTICLE_ID = "articleId";

    @PrimaryKey
    private String articleId;

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * Realm needs this no-argument constructor.
     */
    public ArticleReadHistory() {
    }

    public ArticleReadHistory(String articleId) {
        this.articleId = articleId;
    }
}
