// Stand-in for the user messaging platform's ConsentInformation (not served by the registry): the
// update always succeeds and calls the success listener at once.
package com.google.android.ump;

import android.app.Activity;

import callbacks.ResultListener;

public final class ConsentInformation {
    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         ResultListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Succeeds at once and never calls onFailure; the real update runs asynchronously and can
        // fail.
        onSuccess.onResult();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
