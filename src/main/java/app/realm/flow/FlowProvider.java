/*
 * Declares the contract for turning Realm realms, query results, managed lists and single objects
 * into coroutine flows. Its methods come in parallel sets for typed Realm and schema-less
 * DynamicRealm inputs. The plain observe methods produce flows whose element type is the observed
 * value, while the *Changes methods produce flows of ObjectChange or CollectionChange wrappers.
 * DefaultFlowProvider implements every method by delegation.
 */
package app.realm.flow;

import javax.annotation.Nonnull;

/**
 * Creates flows that observe realms, their collections and objects.
 */
public interface FlowProvider {

    /**
     * The element type of the returned flow is the same RealmResults<T> type as the argument, so
     * collectors receive the whole collection, not single rows.
     */
    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.RealmResults<T>> observeDynamicResults(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmResults<T> dynamicResults);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.RealmList<T>> observeDynamicList(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmList<T> dynamicManagedList);

    public abstract kotlinx.coroutines.flow.Flow<io.realm.DynamicRealmObject> observeDynamicObject(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicChangeObject);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.RealmResults<T>> observeResults(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmResults<T> results);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.RealmList<T>> observeList(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmList<T> managedList);
    
    /**
     * The bound to RealmModel lets the flow be typed by the concrete model class T that is passed
     * in.
     */
    public abstract <T extends io.realm.RealmModel> kotlinx.coroutines.flow.Flow<T> observeObject(@Nonnull io.realm.Realm realm, @Nonnull T object);
    
    public abstract kotlinx.coroutines.flow.Flow<io.realm.DynamicRealm> observeDynamicRealm(@Nonnull io.realm.DynamicRealm dynamicRealm);
    
    public abstract kotlinx.coroutines.flow.Flow<io.realm.Realm> observeRealm(@Nonnull io.realm.Realm realm);

    /**
     * Unlike observeObject, this flow's elements are ObjectChange<T>, so collectors receive the
     * change wrapper for the object rather than the object itself.
     */
    public abstract <T extends io.realm.RealmModel> kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<T>> observeObjectChanges(@Nonnull io.realm.Realm realm, @Nonnull T object);

    /**
     * The list and results change flows wrap the whole collection type in CollectionChange, which
     * keeps RealmList and RealmResults apart in the element type.
     */
    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmList<T>>> observeListChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmList<T> managedList);

    public abstract kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<io.realm.DynamicRealmObject>> observeDynamicObjectChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicObject);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmList<T>>> observeDynamicListChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmList<T> dynamicList);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmResults<T>>> observeDynamicResultsChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmResults<T> dynamicResult);

    public abstract <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmResults<T>>> observeResultsChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmResults<T> result);
}
