/* Stand-in for Realm Java's io.realm.Case (see RealmStore): case sensitivity of string conditions. */
package io.realm;

public enum Case {
    SENSITIVE(true), INSENSITIVE(false);

    private final boolean value;

    Case(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
