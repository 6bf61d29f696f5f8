/*
 * Zero-argument callback that shows the duplicate-files-removed toast and then leaves the screen
 * through the fragment's back handling; the toast is requested first, while the fragment can still
 * reach its context.
 */
package app.duplicatefiles.ui;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

public final class RemovedFilesHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuplicateFilesFragment fragment;

    public RemovedFilesHandler(DuplicateFilesFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.showToast(fragment.getString(R.string.duplicate_files_removed));
        fragment.onBackPressed();
        return kotlin.Unit.INSTANCE;
    }
}
