// Stand-in for the mobile ads SDK's client API (not served by the registry): handed to the remote
// call builders, which do not use it.
package c5;

public final class q_2 {
}
