// Stand-in for the mobile ads SDK's signal generator (not served by the registry): a runs the remote
// fetch, b the follow-up steps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class i11 {
    public final Executor a;
    public final pz1 b;

    public i11(Executor a, pz1 b) {
        this.a = a;
        this.b = b;
    }
}
