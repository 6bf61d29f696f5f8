// Stand-in for the mobile ads SDK's native ad listener wrapper (not served by the registry): carries
// the app's OnNativeAdLoadedListener to the loader builder.
package com.google.android.gms.internal.ads;

public final class f20 {
    public final l5.b_2.c_2 a;

    public f20(l5.b_2.c_2 listener) {
        this.a = listener;
    }
}
