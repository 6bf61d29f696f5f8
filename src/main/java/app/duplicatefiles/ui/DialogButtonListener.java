/*
 * Dialog button listener whose behaviour is picked by an integer id: id 0 does nothing itself, and
 * any other id dismisses the dialog explicitly.
 */
package app.duplicatefiles.ui;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int buttonId;

    public DialogButtonListener(int buttonId) {
        this.buttonId = buttonId;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.buttonId) {
            case 0: {
                return;
            }
            default: {
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
