// Stand-in for the user messaging platform's OnConsentInfoUpdateSuccessListener (not served by the
// registry).
package callbacks;

public interface ResultListener {
    void onResult();
}
