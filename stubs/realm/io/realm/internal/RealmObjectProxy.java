/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of the generated
 * proxy classes. The in-memory store makes no proxies, so no object implements it and the models'
 * "if (this instanceof RealmObjectProxy)" branches never run.
 */
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();
}
