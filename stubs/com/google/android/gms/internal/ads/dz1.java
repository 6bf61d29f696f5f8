// Stand-in for the mobile ads SDK's FluentFuture (not served by the registry): hands on to Guava's
// FluentFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.FluentFuture;

import future.AsyncResult;

public final class dz1 extends AsyncResult {
    private dz1(FluentFuture<Object> delegate) {
        super(delegate);
    }

    public static dz1 q(AsyncResult future) {
        return new dz1(FluentFuture.from(future));
    }
}
