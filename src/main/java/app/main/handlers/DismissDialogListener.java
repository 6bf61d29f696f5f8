/*
 * Dialog button handler that closes the dialog and then writes false into the main view model's
 * permissionGranted value, so its observers receive a not-granted result.
 */
package app.main.handlers;

import android.content.DialogInterface;

import com.dalratra.duplicatephotosremover.view.main.MainFragment;


public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;

    public DismissDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which) {
        dialog.dismiss();
        fragment.getMainViewModel().permissionGranted.setValue(false);
    }
}
