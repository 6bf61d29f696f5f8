// Stand-in for the mobile ads SDK's AdRequest (not served by the registry): a request with no
// targeting, built from its Builder.
package v4;

import c5.m2_2;

/**
 * Ignores the builder, unlike the SDK's request, which keeps its settings.
 */
public final class f_2 {
    /** The request's internal form, handed to the ad managers. */
    public final m2_2 a;

    public f_2(a_2 builder) {
        this.a = new m2_2();
    }

    /** Stand-in for AdRequest.Builder: nothing to set. */
    public static final class a_2 {
    }
}
