// Stand-in for the mobile ads SDK's listening executor (not served by the registry): runs tasks on
// the executor it wraps.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pz1 implements Executor {
    private final Executor executor;

    public pz1(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
