package app.duplicatefiles.ui;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.p1_2;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

import app.databinding.DuplicatesListBinding;

public final class MoreMenuClickListener implements View.OnClickListener {
    public final DuplicateFilesFragment fragment;

    public MoreMenuClickListener(DuplicateFilesFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A new popup anchored at moreButton is built on every click. Item clicks go to
     * MoreMenuItemClickListener.
     */
    @Override
    public final void onClick(View view) {
        int initialValue = DuplicateFilesFragment.INITIAL_VALUE;
        DuplicateFilesFragment fragment = this.fragment;
        jb.i_2.e(fragment, "this$0");
        Context requireContext = fragment.requireContext();
        DuplicatesListBinding duplicatesListBinding = fragment.binding;
        // A null binding ends in an exception rather than a menu.
        if (duplicatesListBinding != null) {
            AppCompatImageView moreButton = duplicatesListBinding.moreButton;
            p1_2 popupMenu = new p1_2(requireContext, moreButton);
            new j.f_2(requireContext).inflate(R.menu.menu_duplicate_files, popupMenu.a);
            popupMenu.d = new MoreMenuItemClickListener(fragment);
            if (!popupMenu.c.b()) {
                // Without an anchor the popup cannot be shown, and IllegalStateException is
                // thrown.
                if (popupMenu.c.f != null) {
                    popupMenu.c.d(0, 0, false, false);
                } else {
                    throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                }
            }
        } else {
            jb.i_2.i("binding");
            throw null;
        }
    }
}
