/*
 * Declares the binding for the language list screen: an ad container, a toolbar include typed as
 * SelectableItemBinding and the RecyclerView, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LanguagesBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final SelectableItemBinding toolbar;
    @NonNull
    public final RecyclerView rvLanguages;

    public LanguagesBinding(final Object object, final View view, final FrameLayout adContainer, final SelectableItemBinding toolbar, final RecyclerView rvLanguages) {
        super(object, view, 1);
        this.adContainer = adContainer;
        this.toolbar = toolbar;
        this.rvLanguages = rvLanguages;
    }
}
