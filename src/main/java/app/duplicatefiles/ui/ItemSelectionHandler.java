package app.duplicatefiles.ui;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.viewmodel.scanning.ScanningViewModel;

import app.model.MediaStoreFile;

public final class ItemSelectionHandler extends jb.j_2 implements ib.l_2 {
    public final DuplicateFilesFragment fragment;

    public ItemSelectionHandler(DuplicateFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs after the row has already stored the new checked state in the item. The repository then
     * updates its selection for that file.
     */
    @Override
    public final Object d(Object obj) {
        MediaStoreFile it = (MediaStoreFile) obj;
        jb.i_2.e(it, "it");
        int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
        ScanningViewModel viewModel = this.fragment.getScanningViewModel();
        viewModel.repository.updateSelection(it);
        return za.j_2.a;
    }
}
