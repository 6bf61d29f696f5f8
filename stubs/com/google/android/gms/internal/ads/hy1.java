// Stand-in for the mobile ads SDK's future made by its Futures helpers (not served by the registry):
// hands on to a Guava ListenableFuture.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import future.AsyncResult;

public class hy1 extends AsyncResult {
    public hy1(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
