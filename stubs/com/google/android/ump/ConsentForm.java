// Stand-in for the user messaging platform's ConsentForm (not served by the registry): shown, it is
// dismissed at once with no error.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentForm {
    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        // Dismisses at once with no error; the real form stays up until the user closes it.
        listener.onConsentFormDismissed(null);
    }

    public interface OnConsentFormDismissedListener {
        /** error is null when the form closed normally. */
        void onConsentFormDismissed(FormError error);
    }
}
