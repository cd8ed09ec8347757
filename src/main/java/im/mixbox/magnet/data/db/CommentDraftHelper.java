/*
 * Stores comment text drafts in Realm, keyed by one string built from a user id and a comment id.
 * The public save, get and delete calls each build that key and pass it to private helpers that
 * query or write CommentDraft rows.
 */
package im.mixbox.magnet.data.db;

import im.mixbox.magnet.data.db.model.CommentDraft;

import io.realm.Realm;

public class CommentDraftHelper {

    /**
     * The draft is looked up before the transaction starts, and a missing draft leaves the
     * transaction with nothing to do.
     */
    private static void delete(Realm instance, String primaryKey) {
        CommentDraft draft = find(instance, primaryKey);
        instance.executeTransaction(realm -> {
            if (draft != null) {
                draft.deleteFromRealm();
            }
        });

    }

    public static void deleteMomentDraft(Realm instance, String uid, String commentUID) {
        delete(instance, getMomentDraftPrimaryKey(uid, commentUID));
    }

    private static CommentDraft find(Realm instance, String primaryKey) {
        return instance.where(CommentDraft.class).equalTo("primaryKey", primaryKey).findFirst();
    }

    public static String getMomentDraft(Realm instance, String uid, String commentUID) {
        CommentDraft draft = find(instance, getMomentDraftPrimaryKey(uid, commentUID));
        // Returns null when no draft is stored for this pair of ids.
        return draft != null ? draft.getDraftString() : null;
    }

    private static String getMomentDraftPrimaryKey(String uid, String commentUID) {
        // The two ids are joined with no separator, e.g. "u1" and "c9" give the key "u1c9".
        return uid + commentUID;
    }


    private static void save(Realm instance, String primaryKey, String content) {
        CommentDraft draft = new CommentDraft(primaryKey, content);
        instance.executeTransaction(realm -> {
            // copyToRealmOrUpdate overwrites a draft with the same primary key, so saving again
            // replaces the text instead of adding a row.
            realm.copyToRealmOrUpdate(draft);
        });

    }

    public static void saveMomentDraft(Realm instance, String uid, String commentUID, String content) {
        save(instance, getMomentDraftPrimaryKey(uid, commentUID), content);
    }

}
