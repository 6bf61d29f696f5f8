/*
 * Interface with one method, u, declared to throw xj1.
 */
package com.google.android.gms.internal.ads;

public interface ll1 {
    void u() throws xj1;
}
