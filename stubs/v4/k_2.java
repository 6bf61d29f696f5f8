// Stand-in for the mobile ads SDK's LoadAdError (not served by the registry): an error code and
// message, also used for an ad that fails to show.
package v4;

public final class k_2 {
    private final int code;
    private final String message;

    public k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Code: " + code + ", message: " + message;
    }
}
