package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Persistent context for the coroutine. It is an indexed set of {@link Element} instances.
 * An indexed set is a mix between a set and a map.
 * Every element in this set has a unique {@link Key}.
 */
public interface CoroutineContext {
    /**
     * Returns a context containing elements from this context, but without an element with
     * the specified key.
     */
    CoroutineContext minusKey(Key<?> key);

    /**
     * Returns a context containing elements from this context and elements from other context.
     * The elements from this context with the same key as in the other one are dropped.
     */
    CoroutineContext plus(CoroutineContext context);

    /**
     * Accumulates entries of this context starting with initial value and applying operation
     * from left to right to current accumulator value and each element of this context.
     */
    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    /**
     * Returns the element with the given key from this context or `null`.
     */
    <E extends Element> E get(Key<E> key);

    /**
     * Key for the elements of {@link CoroutineContext}. E is a type of element with this key.
     */
    interface Key<E extends Element> {}

    /**
     * An element of the {@link CoroutineContext}. An element of the coroutine context is a singleton context by itself.
     */
    interface Element extends CoroutineContext {
        @Override
        <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key);

        /**
         * A key of this coroutine context element.
         */
        CoroutineContext.Key<?> getKey();

        /**
         * Shared implementations for a context holding a single element.
         */
        final class Defaults {
            public static <E extends CoroutineContext.Element> E get(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Any other key gives null. The cast is unchecked and relies on the key's type
                // parameter naming this element's type.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // Removing the element's own key yields the shared empty context, never null. Any
                // other key returns the element unchanged.
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }
        }
    }

    /**
     * Shared implementation of plus.
     */
    final class Defaults {
        public static CoroutineContext plus(CoroutineContext receiver, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Adding the empty context returns the receiver itself. Otherwise every element of the
            // argument is folded into the receiver in turn, so on a duplicate key the argument's
            // element wins.
            return context != EmptyCoroutineContext.INSTANCE ? (CoroutineContext) context.fold(receiver, PlusAccumulator.INSTANCE) : receiver;
        }
    }
}
