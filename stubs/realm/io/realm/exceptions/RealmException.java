/* Stand-in for Realm Java's io.realm.exceptions.RealmException (see io.realm.RealmStore). */
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    /**
     * Only a message constructor here; Realm's RealmException also has one that takes a cause.
     */
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
