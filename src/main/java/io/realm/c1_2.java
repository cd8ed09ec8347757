/*
 * Contract for a source of three arrays of D, plus an emptiness check.
 */
package io.realm;

public interface c1_2<D> {
    D[] a();
    D[] c();
    D[] d();
    boolean isEmpty();
}
