/*
 * Finds the progress bar and the text view by id in slots 1 and 2 of a three-slot mapBindings
 * array and passes them to ProgressAdBinding; slot 0 is the root ConstraintLayout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ProgressAdBindingImpl extends ProgressAdBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.progress_bar, 1);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.tv_action_ad, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1. Either way,
     * hasPendingBindings stays true until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ProgressAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ProgressBar) bindings[1], (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the one bit and requesting a rebind schedules executeBindings, which only
            // clears the bit again.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
