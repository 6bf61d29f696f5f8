// Stand-in for the mobile ads SDK's MediaContent (not served by the registry): the media of a native
// ad. The test ad has none, so nothing is held.
package c5;

public final class b3_2 {
}
