// Stand-in for the mobile ads SDK's internal form of an ad request (not served by the registry):
// the test requests carry no targeting, so nothing is held.
package c5;

public final class m2_2 {
}
