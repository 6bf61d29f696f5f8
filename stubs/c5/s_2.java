// Stand-in for the mobile ads SDK's client singletons (not served by the registry): f is the one
// instance and b its client API.
package c5;

public final class s_2 {
    public static final s_2 f = new s_2();

    public final q_2 b = new q_2();
}
