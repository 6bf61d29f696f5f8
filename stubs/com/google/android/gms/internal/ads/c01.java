// Stand-in for the mobile ads SDK's signal transform lambda (not served by the registry): passes
// the signal on unchanged.
package com.google.android.gms.internal.ads;

import future.AsyncResult;

public final class c01 implements vy1 {
    /** kind picks the lambda in the SDK; the stand-in has only the pass-through. */
    public c01(int kind) {
    }

    @Override
    public AsyncResult e(Object input) {
        return iz1.y(input);
    }
}
