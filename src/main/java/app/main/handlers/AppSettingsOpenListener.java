/*
 * Dialog button handler that sends the user to the app-details settings screen for a fixed package
 * name through the fragment's mediaPermissionLauncher, then closes the dialog.
 */
package app.main.handlers;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dalratra.duplicatephotosremover.view.main.MainFragment;


public final class AppSettingsOpenListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;

    public AppSettingsOpenListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.dalratra.duplicatephotosremover", null);
        intent.setData(uri);
        // There is no catch here, so a launch failure propagates and the dismiss below is never
        // reached.
        fragment.mediaPermissionLauncher.launch(intent);
        dialog.dismiss();
    }
}
