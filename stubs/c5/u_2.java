// Stand-in for the mobile ads SDK's flag singletons (not served by the registry): d is the one
// instance and c the flag values.
package c5;

import client.FlagSource;

public final class u_2 {
    public static final u_2 d = new u_2();

    public final FlagSource c = FlagSource.INSTANCE;
}
