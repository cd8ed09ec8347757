/*
 * Specializes i0_2 for byte arrays so that values compare by contents, not by reference.
 */
package io.realm;

import java.util.Arrays;

class b_2<K> extends i0_2<K, byte[]> {
    @Override
    protected boolean a(@annotations.Nullable byte[] realmValue, @annotations.Nullable byte[] otherValue) {
        // Arrays.equals treats two nulls as equal and null against any array as unequal.
        return Arrays.equals(realmValue, otherValue);
    }
}
