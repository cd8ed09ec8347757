/*
 * Stand-in for Realm Java's io.realm.RealmSchema (see DynamicRealm). Model classes are known by
 * their simple names; the schema steps are recorded in the log.
 */
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmSchema {
    final DynamicRealm realm;
    final List<String> log = new ArrayList<>();
    private final Map<String, RealmObjectSchema> classes = new LinkedHashMap<>();

    RealmSchema(DynamicRealm realm) {
        this.realm = realm;
    }

    public RealmObjectSchema get(String className) {
        // An unknown name gets a new, empty class schema here, where Realm's get returns null.
        return classes.computeIfAbsent(className, n -> new RealmObjectSchema(this, n));
    }

    public RealmObjectSchema create(String className) {
        log.add("create " + className);
        return get(className);
    }

    public void remove(String className) {
        log.add("remove " + className);
        classes.remove(className);
    }

    public boolean contains(String className) {
        return classes.containsKey(className);
    }
}
