package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.internal.DispatchedContinuation;

/**
 * Context element that intercepts the continuations of the coroutine.
 */
public interface ContinuationInterceptor extends CoroutineContext.Element {
    /**
     * Returns a wrapper continuation for the given continuation that intercepts all its resumptions.
     */
    DispatchedContinuation interceptContinuation(ContinuationImpl continuation);

    /**
     * Called when a continuation previously returned by {@link #interceptContinuation} is no longer needed.
     */
    void releaseInterceptedContinuation(Continuation<?> continuation);

    /**
     * The key that defines the context interceptor.
     */
    final class InterceptorKey implements CoroutineContext.Key<ContinuationInterceptor> {
        /**
         * The one shared key for interceptors. PlusAccumulator looks up this instance to pull the
         * interceptor out and put it back outermost.
         */
        public static final ContinuationInterceptor.InterceptorKey INSTANCE = new ContinuationInterceptor.InterceptorKey();
    }
}
