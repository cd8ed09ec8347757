/*
 * Stores one user in Realm, keyed by user id, together with that user's unread RealmEvent rows.
 */
package im.mixbox.magnet.data.db.model;

import io.realm.annotations.PrimaryKey;

import io.realm.RealmList;
import io.realm.RealmObject;

public class RealmUser extends RealmObject {

    public static String KEY_USER_ID = "userId";

    @PrimaryKey
    private String userId;

    /**
     * Holds links to RealmEvent objects, which are stored as their own rows.
     */
    private RealmList<RealmEvent> unreadEvents;

    public RealmUser() {

    }

    public RealmUser(String userId) {
        this.userId = userId;
    }

    public RealmList<RealmEvent> getUnreadEvents() {
        return unreadEvents;
    }

    public void setUnreadEvents(RealmList<RealmEvent> unreadEvents) {
        this.unreadEvents = unreadEvents;
    }
}
