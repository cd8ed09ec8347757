/*
 * Binds a Decimal128-typed set to the given coreSet and realm through the superclass.
 */
package io.realm;

import io.realm.internal.OsSet;

import org.bson.types.Decimal128;

class w_2 extends d3_2<Decimal128> {

    w_2(OsSet coreSet, a_2 realm) {
        super(coreSet, realm);
    }

}
