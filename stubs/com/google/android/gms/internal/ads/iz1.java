// Stand-in for the mobile ads SDK's Futures helpers (not served by the registry): each hands on to
// Guava's Futures.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import future.AsyncResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class iz1 {
    /** An already successful future of value. */
    public static AsyncResult y(Object value) {
        return new AsyncResult(Futures.immediateFuture(value));
    }

    /** Runs task on executor. */
    public static hy1 z(Callable<Object> task, Executor executor) {
        return new hy1(Futures.submit(task, executor));
    }

    /** On a failure of type exceptionType, the result of fallback instead. */
    public static <X extends Throwable> hy1 x(AsyncResult input, Class<X> exceptionType, vy1 fallback, Executor executor) {
        return new hy1(Futures.catchingAsync(input, exceptionType, fallback::e, executor));
    }

    /** The result of function applied to input's value. */
    public static AsyncResult B(AsyncResult input, vy1 function, Executor executor) {
        return new AsyncResult(Futures.transformAsync(input, function::e, executor));
    }
}
