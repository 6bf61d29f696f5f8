/*
 * Concrete binding for the language screen, built from a four-slot map of the inflated layout.
 * Slot 0 is the root ConstraintLayout, which holds the toolbar include in slot 1; slots 2 and 3
 * are the list and the ad container found by id. Its only bound values are the toolbar's selected
 * state and its languages label, applied once per full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalratra.duplicatephotosremover.R;

public final class LanguagesBindingImpl extends LanguagesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll narrows it to 0x2, the only bit executeBindings
     * tests.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new int[]{1},
                new int[]{R.layout.layout_toolbar},
                new String[]{"layout_toolbar"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_languages, 2);
        sViewsWithIds.put(R.id.ad_container, 3);
    }

    public LanguagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private LanguagesBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[3],
                (SelectableItemBinding) bindings[1], (RecyclerView) bindings[2]);
        // Linking the toolbar binding to this one routes its rebind requests through this binding.
        final ViewDataBinding viewDataBinding = this.toolbar;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        final ConstraintLayout dataBinding = (ConstraintLayout) bindings[0];
        dataBinding.setTag(null);
        // Lets the root view be mapped back to this binding under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs after invalidateAll sets 0x2; passes with flags 0 only flush the toolbar's own
        // pending changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setSelected(Boolean.TRUE);
            this.toolbar.setLabel(this.mRoot.getResources().getString(R.string.languages));
        }
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
