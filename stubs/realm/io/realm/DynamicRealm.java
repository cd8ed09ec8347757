/*
 * Stand-in for Realm Java's io.realm.DynamicRealm (see RealmStore), as handed to a RealmMigration:
 * its schema records the schema steps and runs the object-level ones on the stored objects.
 */
package io.realm;

import java.io.Closeable;

public class DynamicRealm implements Closeable {
    final RealmStore store;
    private final RealmConfiguration configuration;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
        this.schema = new RealmSchema(this);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    public boolean isInTransaction() {
        return store.writeLock.isHeldByCurrentThread();
    }

    @Override
    public void close() {
    }
}
