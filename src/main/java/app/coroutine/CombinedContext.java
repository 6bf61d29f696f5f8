/*
 * Stores a context as a left-leaning chain. Each node holds one element and points inward, and the
 * innermost link is a single element. get walks from the outside in, fold visits from the inside
 * out, and minusKey copies only the nodes it passes. No node ever holds a null part, since the
 * constructor rejects both.
 */
package app.coroutine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * A context of two or more elements: an outermost element and the rest of the context. The
 * outermost element is the one added last, or the interceptor, which {@link PlusAccumulator}
 * keeps outermost. Elements have unique keys, so the context is compared as a set of elements.
 */
public final class CombinedContext implements CoroutineContext {
    public final CoroutineContext.Element element;
    public final CoroutineContext left;

    public CombinedContext(CoroutineContext.Element element, CoroutineContext left) {
        Intrinsics.checkNotNullParameter(element, "element");
        Intrinsics.checkNotNullParameter(left, "left");
        this.element = element;
        this.left = left;
    }

    /**
     * Looks at the outermost element first, then inwards.
     */
    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        CombinedContext current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            // A left that is not a combined node is a single element or the empty context, so its
            // own get ends the search. For example, with A added, then B, then C, the chain is C
            // over B over A and a lookup checks C, then B, then A.
            if (!(current.left instanceof CombinedContext)) {
                return current.left.get(key);
            }
            current = (CombinedContext) current.left;
        }
    }

    /**
     * Visits the inner elements before the outer one: earlier elements first, the interceptor last.
     */
    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // The fold recurses once per node, so stack depth grows with the number of elements.
        return operation.invoke(left.fold(initial, operation), element);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Defaults.plus(this, context);
    }

    /**
     * Rebuilds only the part of the chain outside the removed element; the rest is shared.
     */
    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (element.get(key) != null) {
            // Keys are unique, so once this node holds the key, dropping it is the whole removal
            // and nothing further in is searched.
            return left;
        }
        CoroutineContext newLeft = left.minusKey(key);
        // Reference comparison: an unchanged left means the key was absent, so the same object
        // comes back and nothing is allocated.
        if (newLeft == left) {
            return this;
        }
        if (newLeft == EmptyCoroutineContext.INSTANCE) {
            // A node needs two parts, so when the rest has become empty the lone element is
            // returned on its own.
            return element;
        }
        return new CombinedContext(element, newLeft);
    }

    private int size() {
        // Each call folds over the whole chain, so equals pays a full walk for each side's size.
        return fold(0, (Integer count, CoroutineContext.Element e) -> count + 1);
    }

    private boolean contains(CoroutineContext.Element e) {
        // A match needs the element found under the key to be equal to e, not just to share its
        // key.
        return Intrinsics.areEqual(get(e.getKey()), e);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CombinedContext)) {
            return false;
        }
        CombinedContext other = (CombinedContext) obj;
        // Equal counts plus every element of other found here make the sets equal. For example, A
        // then B equals B then A, but A then B does not equal A alone.
        return other.size() == size()
                && other.fold(Boolean.TRUE, (Boolean all, CoroutineContext.Element e) -> all && contains(e));
    }

    @Override
    public int hashCode() {
        // A sum, so the order of the elements does not matter.
        return left.hashCode() + element.hashCode();
    }

    @Override
    public String toString() {
        // Elements are listed innermost first, so A, then B, then C prints as [A, B, C].
        return "[" + fold("", (String acc, CoroutineContext.Element e) -> acc.isEmpty() ? e.toString() : acc + ", " + e) + "]";
    }
}
