/*
 * Base class for a context element that is itself a one-entry context, identified by the key given
 * to the constructor. Lookup, removal and plus go through the shared defaults in CoroutineContext,
 * and fold calls the operation exactly once, on this element.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A default base for implementing elements of the coroutine context.
 *
 * It implements {@link CoroutineContext.Element} and links it to the provided key.
 */
public abstract class AbstractCoroutineContextElement implements CoroutineContext.Element {
    /**
     * get and minusKey compare this key to the argument by equality: on a mismatch get returns
     * null and minusKey returns this element.
     */
    public final CoroutineContext.Key<?> key;

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return CoroutineContext.Defaults.plus(this, context);
    }

    public AbstractCoroutineContextElement(CoroutineContext.Key<?> key) {
        this.key = key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.Defaults.minusKey(this, key);
    }

    @Override
    public final <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.Defaults.get(this, key);
    }

    @Override
    public final CoroutineContext.Key<?> getKey() {
        return key;
    }
}
