// Stand-in for the mobile ads SDK's flag values (not served by the registry): flags holds each
// flag's value once yp.a() has loaded it.
package client;

import com.google.android.gms.internal.ads.np;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public final ConcurrentHashMap<np, Object> flags = new ConcurrentHashMap<>();

    public Object a(np flag) {
        return flags.get(flag);
    }
}
