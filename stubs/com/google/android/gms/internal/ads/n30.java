// Stand-in for the mobile ads SDK's signal request (not served by the registry): t is the request's
// data.
package com.google.android.gms.internal.ads;

public final class n30 {
    public String t;
}
