/*
 * Double-typed d3_2 that hands its OsSet and BaseRealm unchanged to the superclass.
 */
package io.realm;

import io.realm.internal.OsSet;

class c0_2 extends d3_2<Double> {

    c0_2(OsSet osSet, BaseRealm realm) {
        super(osSet, realm);
    }
}
