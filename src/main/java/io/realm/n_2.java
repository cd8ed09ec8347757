package io.realm;

import io.realm.internal.OsMap;

class n_2<K> extends o0_2<K, Byte> {

    n_2(BaseRealm realm, OsMap osMap, n3<K, Byte> helper) {

        // Passes Byte as the value class and the byte iterator type to the superclass.
        super(Byte.class, realm, osMap, helper, RealmMapEntrySet.IteratorType.BYTE);
    }

    @Override
    Byte s(Object object) {
        // Narrows a Long to a byte, so 300 becomes 44; a non-Long input throws ClassCastException.
        return ((Long)object).byteValue();
    }
}
