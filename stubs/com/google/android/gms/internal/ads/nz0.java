// Stand-in for the mobile ads SDK's signal fallback lambda (not served by the registry): after a
// failure, the signal is null.
package com.google.android.gms.internal.ads;

import future.AsyncResult;

public final class nz0 implements vy1 {
    /** kind picks the lambda in the SDK; the stand-in has only the null fallback. */
    public nz0(int kind) {
    }

    @Override
    public AsyncResult e(Object input) {
        return iz1.y(null);
    }
}
