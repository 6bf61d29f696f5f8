// Stand-in for the mobile ads SDK's signal failure (not served by the registry).
package com.google.android.gms.internal.ads;

public final class w01 extends Exception {
    public w01(String message) {
        super(message);
    }
}
