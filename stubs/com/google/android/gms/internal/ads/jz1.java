// Stand-in for the mobile ads SDK's immediately failed future (not served by the registry).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

public final class jz1 extends hy1 {
    public jz1(Throwable failure) {
        super(Futures.immediateFailedFuture(failure));
    }
}
