// Stand-in for the mobile ads SDK's ListenableFuture type (not served by the registry): hands every
// call on to a Guava ListenableFuture.
package future;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class AsyncResult extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {
    public AsyncResult(ListenableFuture<Object> delegate) {
        super(delegate);
    }
}
