/*
 * Zero-argument Kotlin function that puts the given view into the fragment's ad container,
 * replacing whatever the container held, and returns Unit.
 */
package app.duplicatefiles.ui;

import android.view.ViewGroup;

import com.dalratra.duplicatephotosremover.view.duplicatefiles.DuplicateFilesFragment;

import app.databinding.DuplicatesListBinding;

public final class ContainerAddViewAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DuplicateFilesFragment fragment;
    public final v4.h_2 view;

    public ContainerAddViewAction(DuplicateFilesFragment fragment, v4.h_2 view) {
        super(0);
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        DuplicatesListBinding duplicatesListBinding = this.fragment.binding;
        // Calling this before the fragment's binding is assigned throws an
        // UninitializedPropertyAccessException for binding.
        if (duplicatesListBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup adContainer = duplicatesListBinding.adContainer;
        // Clearing first keeps the container at a single child even when this runs repeatedly.
        adContainer.removeAllViews();
        adContainer.addView(this.view);
        return kotlin.Unit.INSTANCE;
    }
}
