/* Stand-in for Realm Java's io.realm.ObjectChangeSet (see RealmStore): the fields a commit changed. */
package io.realm;

import java.util.List;

public interface ObjectChangeSet {
    boolean isDeleted();

    String[] getChangedFields();

    boolean isFieldChanged(String fieldName);

    final class Impl implements ObjectChangeSet {
        private final boolean deleted;
        private final List<String> fields;

        Impl(boolean deleted, List<String> fields) {
            this.deleted = deleted;
            this.fields = fields;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public String[] getChangedFields() {
            return fields.toArray(new String[0]);
        }

        public boolean isFieldChanged(String fieldName) {
            return fields.contains(fieldName);
        }
    }
}
