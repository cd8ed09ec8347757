/* Stand-in for Realm Java's io.realm.exceptions.RealmPrimaryKeyConstraintException (see io.realm.RealmStore). */
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RealmException {
    public RealmPrimaryKeyConstraintException(String detailMessage) {
        super(detailMessage);
    }
}
