/*
 * Click listener that sends every click on its view to the fragment's back handling, so an
 * on-screen button behaves like back.
 */
package app.duplicatefiles.ui;

import android.view.View;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

public final class BackClickListener implements View.OnClickListener {
    public final DuplicateFilesFragment fragment;

    public BackClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.onBackPressed();
    }
}
