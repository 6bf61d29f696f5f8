// Stand-in for the mobile ads SDK's FullScreenContentCallback (not served by the registry): the
// events of an interstitial or app open ad while it is shown. Every method is empty.
package v4;

/**
 * Omits the SDK callback's onAdImpression and onAdClicked events.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(k_2 error) {
    }
}
