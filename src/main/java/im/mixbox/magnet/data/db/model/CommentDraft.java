/*
 * Realm record storing a comment draft's text under a string primary key, along with when it was
 * last updated, in seconds.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommentDraft extends RealmObject {
    public static final String KEY_PRIMARY_KEY = "primaryKey";

    @PrimaryKey
    private String primaryKey;
    private String draftString;
    private long updateTime;

    public CommentDraft() {
    }

    public CommentDraft(String primaryKey, String draftString) {
        this.primaryKey = primaryKey;
        this.draftString = draftString;
        // Integer division keeps whole seconds, not milliseconds: 5999 ms becomes 5.
        this.updateTime = System.currentTimeMillis() / 1000;
    }

    public String getDraftString() {
        return draftString;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setDraftString(String draftString) {
        this.draftString = draftString;
    }

    public void setPrimaryKey(String primaryKey) {
        this.primaryKey = primaryKey;
    }

    /**
     * Callers should pass seconds to match the constructor.
     */
    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
