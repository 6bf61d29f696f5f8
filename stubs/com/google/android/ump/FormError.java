// Stand-in for the user messaging platform's FormError (not served by the registry): the stand-in
// never fails, so no error is ever made.
package com.google.android.ump;

public final class FormError {
    /**
     * Has no getErrorCode or getMessage, unlike the real FormError.
     */
    private FormError() {
    }
}
