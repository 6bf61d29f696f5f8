/*
 * Interface declaring a single no-argument method u.
 */
package com.google.android.gms.internal.ads;

public interface oo0 {
    void u();
}
