/*
 * Records which articles have been read, in the default Realm opened by the constructor; release
 * closes that instance, so call it once done.
 */
package im.mixbox.magnet.data;

import im.mixbox.magnet.data.db.model.ArticleReadHistory;

import io.realm.Realm;

public class ArticleReadHistoryRepository {
    private Realm realm;

    public ArticleReadHistoryRepository() {
        realm = Realm.getDefaultInstance();
    }

    public void addHistory(String articleId){
        realm.executeTransaction(r -> {
            ArticleReadHistory history = new ArticleReadHistory(articleId);
            // copyToRealmOrUpdate upserts by primary key, so adding the same id again does not
            // create a second record.
            realm.copyToRealmOrUpdate(history);
        });
    }

    public boolean isExist (String articleId){
        return !realm.where(ArticleReadHistory.class).equalTo("articleId", articleId).findAll().isEmpty();
    }

    public void release() {
        realm.close();
    }
}
