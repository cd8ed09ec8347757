package im.mixbox.magnet.data;

import im.mixbox.magnet.data.db.model.ArticleReadHistory;

import io.realm.Realm;

/**
 * Holds its own Realm instance, which stays open until release is called.
 */
public class ArticleReadHistoryRepository {
    private Realm realm;

    public ArticleReadHistoryRepository() {
        realm = Realm.a3();
    }

    /**
     * Each call creates a new ArticleReadHistory for articleId.
     */
    public void addHistory(String articleId){
        realm.S2(r -> {
            ArticleReadHistory history = new ArticleReadHistory(articleId);
            realm.O1(history);
        });
    }

    public boolean isExist (String articleId){
        return !realm.w3(ArticleReadHistory.class).i0("articleId", articleId).p0().isEmpty();
    }

    public void release() {
        realm.close();
    }
}
