// Stand-in for the mobile ads SDK's client executors (not served by the registry): b runs a load at
// once on the calling thread, as every stand-in load answers at once.
package g5;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor b = MoreExecutors.directExecutor();
}
