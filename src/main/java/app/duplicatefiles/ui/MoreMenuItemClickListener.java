/*
 * Acts on the duplicate-files popup menu. Rescan resets the scanning repository and navigates to
 * the scanning screen for the first entry of MainFragment.MEDIA_TYPES; select all and unselect all
 * each launch a job in the scanning view model's scope on the main dispatcher. Every non-null item
 * counts as handled, including ids that no case matches.
 */
package app.duplicatefiles.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import app.scanning.SelectAllJob;
import app.scanning.UnselectAllJob;

public final class MoreMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final DuplicateFilesFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem != null) {
            int itemId = menuItem.getItemId();
            DuplicateFilesFragment duplicateFilesFragment = this.fragment;
            switch (itemId) {
                case R.id.menu_rescan: {
                    // The reset runs before navigating, so the scanning screen opens against a
                    // reset repository.
                    duplicateFilesFragment.getScanningViewModel().repository.reset();
                    NavController navController = NavHostFragment.findNavController(duplicateFilesFragment);
                    // Only index 0 is used, so a rescan from here always requests the first media
                    // type.
                    String type = MainFragment.MEDIA_TYPES[0];
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
                    navController.navigate(new ToScanningAction(type));
                    break;
                }
                case R.id.menu_select_all: {
                    ScanningViewModel viewModel = duplicateFilesFragment.getScanningViewModel();
                    // viewModelScope lets the job outlive this menu and the fragment's view; it is
                    // cancelled when the view model is cleared.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SelectAllJob(viewModel, null));
                    break;
                }
                case R.id.menu_unselect_all: {
                    ScanningViewModel viewModel = duplicateFilesFragment.getScanningViewModel();
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UnselectAllJob(viewModel, null));
                    break;
                }
                default:
                    break;
            }
            // Returning true tells PopupMenu the click was consumed; only a null item returns
            // false.
            return true;
        }
        return false;
    }

    public MoreMenuItemClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }
}
