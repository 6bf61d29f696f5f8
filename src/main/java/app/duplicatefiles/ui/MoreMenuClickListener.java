/*
 * Click handler for the overflow button: it builds a popup menu anchored to the fragment's more
 * button, inflates the duplicate-files menu into it and routes item clicks to
 * MoreMenuItemClickListener. A new popup is created on every click, so nothing is kept between
 * clicks.
 */
package app.duplicatefiles.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

import app.databinding.DuplicatesListBinding;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final DuplicateFilesFragment fragment;

    public MoreMenuClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Context requireContext = fragment.requireContext();
        DuplicatesListBinding duplicatesListBinding = fragment.binding;
        // The popup must anchor to the bound button; without a binding this throws
        // UninitializedPropertyAccessException instead of showing a menu.
        if (duplicatesListBinding != null) {
            AppCompatImageView moreButton = duplicatesListBinding.moreButton;
            PopupMenu popupMenu = new PopupMenu(requireContext, moreButton);
            popupMenu.getMenuInflater().inflate(R.menu.menu_duplicate_files, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new MoreMenuItemClickListener(fragment));
            popupMenu.show();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
