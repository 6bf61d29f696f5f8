// Stand-in for the mobile ads SDK's remote signal fallback (not served by the registry): turns a
// failed fetch into a w01, so the next step falls back.
package com.google.android.gms.internal.ads;

import future.AsyncResult;

public final class h11 implements vy1 {
    @Override
    public AsyncResult e(Object input) {
        return new jz1(new w01(((Throwable) input).getMessage()));
    }
}
