/*
 * Adapts the generic base class to elements typed as byte arrays.
 */
package io.realm;

import io.realm.internal.OsSet;

class f_2 extends d3_2<byte[]> {

    f_2(OsSet osSet, a_2 realm) {
        super(osSet, realm);
    }

    @Override
    protected byte[] a(int index) {
        Object tmp = a.L(index);
        // Null entries stay null; a non-byte-array value throws ClassCastException.
        return tmp == null ? null : (byte[]) tmp;
    }

}
