/*
 * Click callback for a file row: it opens PreviewActivity with the clicked file attached as an
 * intent extra, and shows a cannot-load toast when starting it fails.
 */
package app.duplicatefiles.ui;

import android.content.Intent;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.preview.PreviewActivity;

import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

public final class OpenPreviewHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final DuplicateFilesFragment fragment;

    public OpenPreviewHandler(DuplicateFilesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaStoreFile it = (MediaStoreFile) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        try {
            Intent intent = new Intent(this.fragment.requireActivity(), PreviewActivity.class);
            // The extra's key is the text of the R.string.file resource, so the preview screen
            // must read it under that same string.
            intent.putExtra(this.fragment.getString(R.string.file), it);
            this.fragment.startActivity(intent);
        } catch (Exception e) {
            this.fragment.showToast(this.fragment.getString(R.string.cant_load_image));
        }
        return kotlin.Unit.INSTANCE;
    }
}
