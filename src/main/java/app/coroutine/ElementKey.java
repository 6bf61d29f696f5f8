package app.coroutine;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A default base for implementing keys for the subtypes of {@link CoroutineContext.Element}.
 *
 * It links itself with the topmost key of its base keys and holds a safe casting operation.
 */
public abstract class ElementKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
    public final Function1<CoroutineContext.Element, E> safeCast;
    public final CoroutineContext.Key<?> topmostKey;

    public ElementKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        // The unchecked cast only widens the generic type; nothing is checked at run time here.
        this.safeCast = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
        // Nested ElementKeys collapse to the first base that is not an ElementKey, so every subkey
        // in a chain shares one topmost key.
        topmostKey = baseKey instanceof ElementKey ? ((ElementKey) baseKey).topmostKey : baseKey;
    }
}
