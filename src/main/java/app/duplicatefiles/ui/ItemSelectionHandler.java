/*
 * Callback the adapter runs after a file's checkbox changes; it forwards the file, whose
 * isSelected flag ItemCheckedListener has already updated, to the scanning repository's
 * updateFileSelection and returns Unit.
 */
package app.duplicatefiles.ui;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

public final class ItemSelectionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DuplicateFilesFragment fragment;

    public ItemSelectionHandler(DuplicateFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaStoreFile it = (MediaStoreFile) obj;
        // A null file is rejected here before the repository is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        ScanningViewModel viewModel = this.fragment.getScanningViewModel();
        viewModel.repository.updateFileSelection(it);
        return kotlin.Unit.INSTANCE;
    }
}
