// Stand-in for the mobile ads SDK's request error (not served by the registry): a message and an
// error code.
package com.google.android.gms.internal.ads;

public final class mf1 {
    private final String message;
    public final int code;

    public mf1(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
