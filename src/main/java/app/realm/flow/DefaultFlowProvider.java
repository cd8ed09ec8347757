/*
 * Adapts Realm observation to Kotlin coroutine flows by forwarding every FlowProvider call to a
 * single InternalFlowFactory built once in the constructor. Calls that take only a realm, or a
 * realm plus a results set, list or object, go to the factory's from overloads and yield a flow
 * whose element type is that same value. The *Changes calls go to changesetFrom and yield flows of
 * ObjectChange or CollectionChange wrappers. The returnFrozenObjects flag is fixed at
 * construction, so every flow from one provider shares the same setting.
 */
package app.realm.flow;

import io.realm.internal.coroutines.InternalFlowFactory;

import javax.annotation.Nonnull;

public class DefaultFlowProvider implements FlowProvider {

  /**
   * Sole state of the provider; it is created once and shared by all observe calls, so its
   * frozen-object setting cannot change afterwards.
   */
  private final InternalFlowFactory flowFactory;

  /**
   * The flag is handed unchanged to the factory; to get flows with a different setting, create a
   * second provider.
   */
  public DefaultFlowProvider(Boolean returnFrozenObjects) {
    this.flowFactory = new InternalFlowFactory(returnFrozenObjects);
  }

    /**
     * The Dynamic variants pass a DynamicRealm, and overload resolution picks the factory method
     * by argument type, so results, lists and objects each reach their own from method.
     */
    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.RealmResults<T>> observeDynamicResults(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmResults<T> dynamicResults) {
        return flowFactory.from(dynamicRealm, dynamicResults);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.RealmList<T>> observeDynamicList(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmList<T> dynamicManagedList) {
        return flowFactory.from(dynamicRealm, dynamicManagedList);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<io.realm.DynamicRealmObject> observeDynamicObject(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicChangeObject) {
        return flowFactory.from(dynamicRealm, dynamicChangeObject);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.RealmResults<T>> observeResults(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmResults<T> results) {
        return flowFactory.from(realm, results);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.RealmList<T>> observeList(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmList<T> managedList) {
        return flowFactory.from(realm, managedList);
    }

    @Override
    public <T extends io.realm.RealmModel> kotlinx.coroutines.flow.Flow<T> observeObject(@Nonnull io.realm.Realm realm, @Nonnull T object) {
        return flowFactory.from(realm, object);
    }

    /**
     * Observing a whole realm takes just the realm, and the flow's element type is the realm type
     * itself rather than a collection or object.
     */
    @Override
    public kotlinx.coroutines.flow.Flow<io.realm.DynamicRealm> observeDynamicRealm(@Nonnull io.realm.DynamicRealm dynamicRealm) {
        return flowFactory.from(dynamicRealm);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<io.realm.Realm> observeRealm(@Nonnull io.realm.Realm realm) {
        return flowFactory.from(realm);
    }

    /**
     * From here on each method calls changesetFrom rather than from, so the flow's element is an
     * ObjectChange or CollectionChange wrapper around the value rather than the value alone.
     */
    @Override
    public <T extends io.realm.RealmModel> kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<T>> observeObjectChanges(@Nonnull io.realm.Realm realm, @Nonnull T object) {
        return flowFactory.changesetFrom(realm, object);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmList<T>>> observeListChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmList<T> managedList) {
        return flowFactory.changesetFrom(realm, managedList);
    }

    @Override
    public kotlinx.coroutines.flow.Flow<io.realm.rx.ObjectChange<io.realm.DynamicRealmObject>> observeDynamicObjectChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.DynamicRealmObject dynamicObject) {
        return flowFactory.changesetFrom(dynamicRealm, dynamicObject);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmList<T>>> observeDynamicListChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmList<T> dynamicList) {
        return flowFactory.changesetFrom(dynamicRealm, dynamicList);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmResults<T>>> observeDynamicResultsChanges(@Nonnull io.realm.DynamicRealm dynamicRealm, @Nonnull io.realm.RealmResults<T> dynamicResult) {
        return flowFactory.changesetFrom(dynamicRealm, dynamicResult);
    }

    @Override
    public <T> kotlinx.coroutines.flow.Flow<io.realm.rx.CollectionChange<io.realm.RealmResults<T>>> observeResultsChanges(@Nonnull io.realm.Realm realm, @Nonnull io.realm.RealmResults<T> result) {
        return flowFactory.changesetFrom(realm, result);
    }
}
