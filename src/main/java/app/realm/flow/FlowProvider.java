package app.realm.flow;

import javax.annotation.Nonnull;

/**
 * Creates flows that observe realms, their collections and objects.
 */
public interface FlowProvider {

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.l2_2<T>> observeDynamicResults(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.l2_2<T> dynamicResults);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.x2_2<T>> observeDynamicList(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.x2_2<T> dynamicManagedList);

    public abstract kotlinx.coroutines.flow.Flow<io.realm.DynamicRealmObject> observeDynamicObject(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicChangeObject);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.l2_2<T>> observeResults(@Nonnull io.realm.Realm realm, @Nonnull io.realm.l2_2<T> results);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.x2_2<T>> observeList(@Nonnull io.realm.Realm realm, @Nonnull io.realm.x2_2<T> managedList);
    
    public abstract <T extends io.realm.o2_2> kotlinx.coroutines.flow.Flow<T> observeObject(@Nonnull io.realm.Realm realm, @Nonnull T object);
    
    public abstract kotlinx.coroutines.flow.Flow<io.realm.DynamicRealm> observeDynamicRealm(@Nonnull io.realm.DynamicRealm dynamicRealm);
    
    public abstract kotlinx.coroutines.flow.Flow<io.realm.Realm> observeRealm(@Nonnull io.realm.Realm realm);

    public abstract <T extends io.realm.o2_2> kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<T>> observeObjectChanges(@Nonnull io.realm.Realm realm, @Nonnull T object);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.x2_2<T>>> observeListChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.x2_2<T> managedList);

    public abstract kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<io.realm.DynamicRealmObject>> observeDynamicObjectChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicObject);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.x2_2<T>>> observeDynamicListChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.x2_2<T> dynamicList);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.l2_2<T>>> observeDynamicResultsChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.l2_2<T> dynamicResult);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.l2_2<T>>> observeResultsChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.l2_2<T> result);
}
