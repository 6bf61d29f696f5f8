package app.duplicatefiles.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.p1_2;

import com.google.android.gms.internal.ads.h1_2;
import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import app.scanning.SelectAllJob;
import app.scanning.UnselectAllJob;
import h2.q0_2;
import rb.m0_2;

public final class MoreMenuItemClickListener implements p1_2.a_2 {
    public final DuplicateFilesFragment fragment;

    /**
     * Returns true for any non-null item, including unknown ids, so the event counts as handled.
     * It returns false only for a null item.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem != null) {
            int itemId = menuItem.getItemId();
            DuplicateFilesFragment duplicateFilesFragment = this.fragment;
            switch (itemId) {
                // Repository state is reset before navigating, so scanning starts fresh. Rescan
                // always uses the first entry of MEDIA_TYPES, whatever was scanned before.
                case R.id.menu_rescan: {
                    int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
                    duplicateFilesFragment.getScanningViewModel().repository.reset();
                    h1.l_2 navController = androidx.activity.q_2.i(duplicateFilesFragment);
                    String type = MainFragment.MEDIA_TYPES[0];
                    jb.i_2.e(type, "type");
                    navController.l(new ToScanningAction(type));
                    break;
                }
                case R.id.menu_select_all: {
                    int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
                    ScanningViewModel viewModel = duplicateFilesFragment.getScanningViewModel();
                    // Select all and unselect all differ only in the job passed in. Both use the
                    // same scope, dispatcher argument and flag.
                    q0_2.h(h1_2.j(viewModel), m0_2.b, new SelectAllJob(viewModel, null), 2);
                    break;
                }
                case R.id.menu_unselect_all: {
                    int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
                    ScanningViewModel viewModel = duplicateFilesFragment.getScanningViewModel();
                    q0_2.h(h1_2.j(viewModel), m0_2.b, new UnselectAllJob(viewModel, null), 2);
                    break;
                }
                default:
                    break;
            }
            return true;
        }
        return false;
    }

    public MoreMenuItemClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }
}
