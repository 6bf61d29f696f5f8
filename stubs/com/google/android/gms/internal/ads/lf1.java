// Stand-in for the mobile ads SDK's request error owner (not served by the registry): c hears its
// error events.
package com.google.android.gms.internal.ads;

import adutil.ErrorEventSink;

public final class lf1 {
    public final ErrorEventSink c;

    public lf1(ErrorEventSink c) {
        this.c = c;
    }
}
