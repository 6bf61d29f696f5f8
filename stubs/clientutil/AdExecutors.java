// Stand-in for the mobile ads SDK's executors (not served by the registry): both run tasks on one
// shared pool of background threads.
package clientutil;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();
    public static final Executor SECONDARY = BACKGROUND;
}
