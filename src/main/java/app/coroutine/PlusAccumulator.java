/*
 * Folding step that merges one element of the right-hand context into the accumulated context. An
 * element with the same key is replaced, and any ContinuationInterceptor is pulled out and wrapped
 * around the rest.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Folding step of {@link CoroutineContext#plus}: adds one element to the accumulated context.
 */
public final class PlusAccumulator extends Lambda implements Function2 {
    public static final PlusAccumulator INSTANCE = new PlusAccumulator();

    @Override
    public final Object invoke(Object acc, Object element) {
        CoroutineContext accumulated = (CoroutineContext) acc;
        CoroutineContext.Element added = (CoroutineContext.Element) element;
        CoroutineContext result = added;
        Intrinsics.checkNotNullParameter(accumulated, "acc");
        Intrinsics.checkNotNullParameter(result, "element");
        // Drops the old element with the same key so the added one replaces it; if nothing
        // remains, the added element alone is the result.
        CoroutineContext removed = accumulated.minusKey(added.getKey());
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        if (removed != empty) {
            // make sure interceptor is always last in the context (and thus is fast to get when present)
            ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.INSTANCE;
            ContinuationInterceptor interceptor = removed.get(interceptorKey);
            if (interceptor == null) {
                result = new CombinedContext(added, removed);
            } else {
                CoroutineContext left = removed.minusKey(interceptorKey);
                if (left == empty) {
                    result = new CombinedContext(interceptor, result);
                } else {
                    // Example: acc holds A and interceptor I, and B is added with a new key;
                    // removed keeps both, left = A, result = Combined(I, Combined(B, A)).
                    result = new CombinedContext(interceptor, new CombinedContext(added, left));
                }
            }
        }
        return result;
    }

    public PlusAccumulator() {
        super(2);
    }
}
