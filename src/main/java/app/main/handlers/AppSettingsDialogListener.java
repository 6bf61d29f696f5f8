/*
 * Dialog button handler that opens the system app-details settings screen for this application
 * through the fragment's settingsLauncher, so the return from that screen comes back to that
 * launcher. Any exception while building or launching the intent is logged under the tag
 * MainFragment and reported to the user with a toast.
 */
package app.main.handlers;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;


public final class AppSettingsDialogListener implements DialogInterface.OnClickListener {

    public final MainFragment fragment;

    public AppSettingsDialogListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(
            DialogInterface dialog,
            int which) {
        try {
            ActivityResultLauncher<Intent> launcher = fragment.settingsLauncher;
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Context context = fragment.getContext();
            // The package: URI tells the settings screen which application's details to show, and
            // the package name comes from the fragment's context.
            Uri uri = Uri.fromParts("package", context != null
                    ? context.getPackageName()
                    : null, null);
            intent.setData(uri);
            launcher.launch(intent);
        } catch (Exception e) {
            Log.e("MainFragment", e.toString());
            fragment.showToast(fragment.getString(R.string.activity_not_found));
        }
    }
}
