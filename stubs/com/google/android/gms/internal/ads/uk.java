// Stand-in for the mobile ads SDK's app open load listener (not served by the registry): carries the
// app's load callback to the ad manager.
package com.google.android.gms.internal.ads;

public final class uk {
    public final x4.a_2.a_3 a;

    public uk(x4.a_2.a_3 callback, String adUnitId) {
        this.a = callback;
    }
}
