/*
 * Click handler that either requests media-read permissions suited to the API level or, when no
 * request is needed, marks permission as granted in the main view model. A request is made only on
 * API 23 and above while hasMediaPermission reports false.
 */
package app.main.handlers;

import android.Manifest;
import android.os.Build;
import android.view.View;

import com.dalratra.duplicatephotosremover.view.main.MainFragment;


public final class PermissionRequestClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public PermissionRequestClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !fragment.hasMediaPermission()) {
            // Request the media permissions that match the running API level
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // API 34 and above also asks for partial user-selected photo access alongside full
                // image access.
                fragment.storagePermissionLauncher.launch(
                        new String[]{
                                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                                Manifest.permission.READ_MEDIA_IMAGES
                        });
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                fragment.storagePermissionLauncher.launch(
                        new String[]{
                                Manifest.permission.READ_MEDIA_IMAGES
                        });
            } else {
                // Below API 33, for example on API 30, the legacy read and write external storage
                // pair is requested instead.
                fragment.storagePermissionLauncher.launch(
                        new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        });
            }
            // Returning here means permissionGranted is set only on the path that made no request.
            return;
        }
        fragment.getMainViewModel().permissionGranted.setValue(true);
    }
}
