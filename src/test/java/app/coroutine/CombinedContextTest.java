/*
 * Checks how this package's coroutine contexts combine. plus keeps elements in the order they were
 * added, and an element whose key is already present replaces the old one and moves to the end.
 * minusKey removes by key. A ContinuationInterceptor is always folded last, whatever the order of
 * plus calls, and two contexts holding the same elements compare equal in either order. The order
 * helper folds the elements into a string of their names, so each assertion reads as the fold
 * order.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;
import org.junit.Test;

public class CombinedContextTest {
    /**
     * An element whose toString is its name, so fold output spells the order.
     */
    static class Named extends AbstractCoroutineContextElement {
        final String name;
        Named(CoroutineContext.Key<?> key, String name) { super(key); this.name = name; }
        @Override public String toString() { return name; }
    }

    /**
     * Registered under the interceptor key; only its place in the context is tested.
     */
    static final class Interceptor extends Named implements ContinuationInterceptor {
        Interceptor() { super(ContinuationInterceptor.InterceptorKey.INSTANCE, "i"); }
        @Override public DispatchedContinuation interceptContinuation(ContinuationImpl c) { return null; }
        @Override public void releaseInterceptedContinuation(Continuation<?> c) { }
    }

    /**
     * There is no equals override, so each Key instance is a distinct key by identity and ka, kb
     * and kc never clash.
     */
    static final class Key implements CoroutineContext.Key<Named> { }

    private final Key ka = new Key(), kb = new Key(), kc = new Key();
    private final Named a = new Named(ka, "a"), b = new Named(kb, "b"), c = new Named(kc, "c");
    private final Interceptor i = new Interceptor();

    private static String order(CoroutineContext context) {
        return context.fold("", (String acc, CoroutineContext.Element e) -> acc + e);
    }

    @Test
    public void severalElements() {
        CoroutineContext abc = a.plus(b).plus(c);
        assertEquals("abc", order(abc));
        assertSame(b, abc.get(kb));
        assertEquals("ac", order(abc.minusKey(kb)));
        assertNull(abc.minusKey(kb).get(kb));
        assertEquals("bc", order(abc.minusKey(ka)));
        // Removing two of three keys leaves the single element itself, not a one-element wrapper,
        // and removing the last key gives the empty context.
        assertSame(c, abc.minusKey(ka).minusKey(kb));
        assertSame(EmptyCoroutineContext.INSTANCE, abc.minusKey(ka).minusKey(kb).minusKey(kc));
        // Removing a key that is not present returns the same context instance.
        assertSame(abc, abc.minusKey(new Key()));
        Named a2 = new Named(ka, "A");
        // a2 shares ka with a, so a is replaced and a2 moves to the end: "bcA".
        assertEquals("bcA", order(abc.plus(a2)));
        assertSame(a2, abc.plus(a2).get(ka));
    }

    @Test
    public void interceptorStaysLast() {
        CoroutineContext ctx = a.plus(i).plus(b);
        // The interceptor, added between a and b, still folds after b.
        assertEquals("abi", order(ctx));
        assertSame(i, ctx.get(ContinuationInterceptor.InterceptorKey.INSTANCE));
        assertEquals("ai", order(i.plus(a)));
        assertEquals("ab", order(ctx.minusKey(ContinuationInterceptor.InterceptorKey.INSTANCE)));
        assertEquals("bi", order(ctx.minusKey(ka)));
        // c is added after b, yet it folds before the interceptor.
        assertEquals("abci", order(ctx.plus(c)));
    }

    @Test
    public void comparedAsSet() {
        CoroutineContext ab = a.plus(b), ba = b.plus(a);
        assertEquals(ab, ba);
        assertEquals(ab.hashCode(), ba.hashCode());
        // toString lists the elements in fold order inside brackets.
        assertEquals("[a, b]", ab.toString());
        assertEquals(false, ab.equals(a.plus(b).plus(c)));
    }
}
