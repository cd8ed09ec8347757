/*
 * Adapts a set of Long values over an OsSet: each override hands its argument to the inherited b,
 * single elements as Long, and whole collections first go through NativeRealmAnyCollection.i with
 * an OsSet.ExternalCollectionOperation selecting remove-all, retain-all, add-all or contains-all.
 */
package io.realm;

import io.realm.internal.OsSet;
import io.realm.internal.core.NativeRealmAnyCollection;

import java.util.Collection;

import javax.annotation.Nullable;

class x0_2 extends e3_2<Long> {

    x0_2(a_2 realm, OsSet coreSet, Class<Long> acceptableClass) {
        super(realm, coreSet, acceptableClass);
    }

    @Override
    boolean D(Collection<?> collection) {
        boolean result;
        //noinspection ConstantConditions
        final NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection<Long>) collection);
        result = b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.REMOVE_ALL);
        return result;
    }

    @Override
    boolean G(@Nullable Object element) {
        boolean result;
        //noinspection ConstantConditions
        result = b.T((Long) element);
        return result;
    }

    @Override
    boolean I(Collection<?> collection) {
        boolean result;
        //noinspection ConstantConditions
        final NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection<Long>) collection);
        result = b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.RETAIN_ALL);
        return result;
    }

    @Override
    boolean a(@Nullable Long element) {
        boolean result;
        result = b.f(element);
        return result;
    }

    @Override
    boolean c(Collection<? extends Long> collection) {
        boolean result;
        // No cast is needed here, since the parameter is already bounded to Long.
        final NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i(collection);
        result = b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.ADD_ALL);
        return result;
    }

    @Override
    boolean i(Collection<?> collection) {
        boolean result;
        //noinspection ConstantConditions
        final NativeRealmAnyCollection realmAnyCollection = NativeRealmAnyCollection.i((Collection<Long>) collection);
        result = b.r(realmAnyCollection, OsSet.ExternalCollectionOperation.CONTAINS_ALL);
        return result;
    }

    @Override
    boolean j(@Nullable Object element) {
        boolean result;
        //noinspection ConstantConditions
        result = b.v((Long) element);
        return result;
    }
}
