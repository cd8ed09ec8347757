/* Stand-in for Realm Java's io.realm.RealmAsyncTask (see Realm.executeTransactionAsync). */
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
