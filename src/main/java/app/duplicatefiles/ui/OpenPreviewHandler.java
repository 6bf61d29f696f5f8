package app.duplicatefiles.ui;

import android.content.Intent;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.preview.PreviewActivity;

import app.model.MediaStoreFile;

public final class OpenPreviewHandler extends jb.j_2 implements ib.l_2 {
    public final DuplicateFilesFragment fragment;

    public OpenPreviewHandler(DuplicateFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * The file is stored under a key taken from a string resource, so the preview must read the
     * same resource. Any exception while building or starting the intent becomes a toast.
     */
    @Override
    public final Object d(Object obj) {
        MediaStoreFile it = (MediaStoreFile) obj;
        jb.i_2.e(it, "it");
        try {
            Intent intent = new Intent(this.fragment.requireActivity(), PreviewActivity.class);
            intent.putExtra(this.fragment.getString(R.string.file), it);
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            this.fragment.showToast(this.fragment.getString(R.string.cant_load_image));
        }
        return za.j_2.a;
    }
}
