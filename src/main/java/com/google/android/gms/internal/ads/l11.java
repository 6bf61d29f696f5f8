/*
 * Two-mode function object; the mode is the int passed to the constructor. Mode 0 takes an n30
 * request and chains several iz1 calls on the stored i11's executor. Any other mode reports a
 * Throwable as an ErrorEvent with code 8 and wraps an mf1 chosen by exception type.
 */
package com.google.android.gms.internal.ads;

import adutil.AdUtil;
import adutil.ErrorEvent;

import future.AsyncResult;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import services.AdServices;

public final class l11 implements vy1 {
    public final int a;
    public final Object b;

    public l11(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final AsyncResult e(Object input) {
        // Case 0 casts the stored object to i11 and the input to n30; the default case casts them
        // to lf1 and Throwable, so a mismatched pairing throws ClassCastException.
        switch (this.a) {
            case 0:
                i11 generator = (i11) b;
                n30 request = (n30) input;
                generator.getClass();
                String requestValue = request.t;
                AdUtil utils = AdServices.INSTANCE.adUtil;
                pz1 scheduler;
                hy1 signalFuture;
                // When AdUtil.shouldForceLocal accepts the request's t value, no call is made and
                // the future is built from a w01 instead.
                if (AdUtil.shouldForceLocal(requestValue)) {
                    scheduler = generator.b;
                    w01 exception = new w01("Ads signal service force local");
                    signalFuture = new jz1(exception);
                } else {
                    pz1 executor = generator.b;
                    signalFuture = iz1.x(iz1.z(new androidx.appcompat.widget.j_2(generator, request, 4), generator.a), ExecutionException.class, new h11(), executor);
                    scheduler = executor;
                }
                return iz1.B(iz1.x(dz1.q(signalFuture), w01.class, new nz0(1), scheduler), new c01(2), scheduler);
            default:
                lf1 owner = (lf1) b;
                Throwable throwable = (Throwable) input;
                owner.getClass();
                ErrorEvent event = new ErrorEvent(8, throwable);
                owner.c.M(event);
                // Mapping: SecurityException → 2, IllegalStateException → 3,
                // IllegalArgumentException → 4, TimeoutException → 5, anything else → 0. The tests
                // run in that order, so a subclass takes the first one it matches.
                return iz1.y(throwable instanceof SecurityException ? new mf1("", 2) : throwable instanceof IllegalStateException ? new mf1("", 3) : throwable instanceof IllegalArgumentException ? new mf1("", 4) : throwable instanceof TimeoutException ? new mf1("", 5) : new mf1("", 0));
        }
    }
}
