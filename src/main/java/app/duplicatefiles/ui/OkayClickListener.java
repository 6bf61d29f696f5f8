/*
 * Dialog button listener with an empty body; AlertDialog's own button handling still closes the
 * dialog.
 */
package app.duplicatefiles.ui;

import android.content.DialogInterface;

public final class OkayClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }
}
