/* Stand-in for Realm Java's io.realm.exceptions.RealmFileException (see io.realm.RealmStore). */
package io.realm.exceptions;

public class RealmFileException extends RealmException {
    /**
     * No Kind here, unlike Realm's RealmFileException, which reports one through getKind().
     */
    public RealmFileException(String detailMessage) {
        super(detailMessage);
    }
}
