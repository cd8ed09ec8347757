/*
 * Stand-in for Realm Java's io.realm.RealmObjectSchema (see DynamicRealm). Field steps are recorded;
 * transform and renameField act on the stored objects of the class. A field the model class does
 * not declare is kept beside the object (RealmStore.extras).
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private final RealmSchema schema;
    private final String className;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        // Only recorded in the log in this stub. Realm adds the column to the class's table and
        // throws if a field of that name already exists.
        schema.log.add(className + ": add " + fieldName + " " + fieldType.getSimpleName());
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        schema.log.add(className + ": remove " + fieldName);
        for (RealmModel o : objects()) {
            Map<String, Object> extra = schema.realm.store.extras.get(o);
            if (extra != null) {
                extra.remove(fieldName);
            }
        }
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        schema.log.add(className + ": rename " + currentFieldName + " " + newFieldName);
        for (RealmModel o : objects()) {
            Map<String, Object> extra = schema.realm.store.extras.get(o);
            if (extra != null && extra.containsKey(currentFieldName)) {
                new DynamicRealmObject(schema.realm.store, o).set(newFieldName, extra.remove(currentFieldName));
            }
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        for (Class<?> c : schema.realm.store.classes()) {
            if (c.getSimpleName().equals(className)) {
                return RealmStore.info(c).index.containsKey(fieldName);
            }
        }
        return false;
    }

    public RealmObjectSchema transform(Function function) {
        for (RealmModel o : objects()) {
            function.apply(new DynamicRealmObject(schema.realm.store, o));
        }
        return this;
    }

    private List<RealmModel> objects() {
        List<RealmModel> out = new ArrayList<>();
        for (Class<?> c : schema.realm.store.classes()) {
            if (c.getSimpleName().equals(className)) {
                for (Object o : schema.realm.store.table(c)) {
                    out.add((RealmModel) o);
                }
            }
        }
        return out;
    }
}
