/*
 * Handles the delete button: it reads how many files the repository has marked selected and shows
 * one of two alert dialogs. With none selected it shows a cancellable notice with a single Okay
 * button that does nothing more; otherwise it asks for confirmation with Cancel and Yes, and Yes
 * hands off to ConfirmDeleteListener.
 */
package app.duplicatefiles.ui;

import android.content.DialogInterface;
import android.view.View;


import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

public final class DeleteClickListener implements View.OnClickListener {
    public final DuplicateFilesFragment fragment;

    public DeleteClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.app.AlertDialog dialog;
        String string;
        DialogInterface.OnClickListener onClickListener;
        // A count of zero means there is nothing to delete, so no confirmation path is offered.
        if (fragment.getScanningViewModel().repository.getSelectedCount() == 0) {
            dialog = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), R.style.Alert).create();
            dialog.setCancelable(true);
            String message = fragment.getString(R.string.cannot_delete);
            dialog.setMessage(message);
            string = fragment.getString(R.string.okay);
            onClickListener = new OkayClickListener();
        } else {
            dialog = new androidx.appcompat.app.AlertDialog.Builder(fragment.requireContext(), R.style.Alert).create();
            dialog.setCancelable(true);
            dialog.setTitle(R.string.please_confirm);
            String message = fragment.getString(R.string.are_you_sure_to_delete);
            dialog.setMessage(message);
            dialog.setButton(-2, fragment.getString(R.string.cancel), new DialogButtonListener(0));
            string = fragment.getString(R.string.yes);
            onClickListener = new ConfirmDeleteListener(fragment);
        }
        // -1 is DialogInterface.BUTTON_POSITIVE and -2 above is BUTTON_NEGATIVE; both branches
        // share this positive button, with the label and listener each one chose.
        dialog.setButton(-1, string, onClickListener);
        dialog.show();
    }
}
