// Stand-in for the mobile ads SDK's full-screen ads (not served by the registry): the part the
// interstitial and the app-open ad share. Shown, an ad reports shown and then dismissed at once to
// the callback set through c(..); a second show reports a failure.
package v4;

/**
 * Dismisses at once, and skips showing with no callback, unlike the SDK.
 */
public class FullScreenAd {
    private FullScreenContentCallback callback;
    private boolean shown;

    public void c(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    protected void show() {
        if (callback == null) {
            return;
        }
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new k_2(1, "The ad has already been shown."));
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        callback.onAdDismissedFullScreenContent();
    }
}
