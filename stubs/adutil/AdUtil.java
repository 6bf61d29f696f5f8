// Stand-in for the mobile ads SDK's ad utilities (not served by the registry): a request with no
// data has nothing to ask the signal service, so it is built locally.
package adutil;

public final class AdUtil {
    public static boolean shouldForceLocal(String requestValue) {
        return requestValue == null || requestValue.isEmpty();
    }
}
