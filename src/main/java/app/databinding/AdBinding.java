/*
 * Binds an ad layout that has no variables. It maps the layout's views into the typed fields of
 * its parent and keeps the pending-work bookkeeping that ViewDataBinding expects. The constructor
 * maps the views, tags the root with this binding and marks it dirty, and executeBindings then
 * only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;

public final class AdBinding extends AbstractAdBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the tagged root
     * layout, and the constructor reads slots 1, 2, 3, 4, 6 and 7 for the parent's fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 1.
     */
    public long dirtyFlags = -1;

    static {
        VIEW_IDS.put(R.id.group_invisible, 1);
        VIEW_IDS.put(R.id.iv_icon, 2);
        VIEW_IDS.put(R.id.tv_name, 3);
        VIEW_IDS.put(R.id.tv_short_desc, 4);
        VIEW_IDS.put(R.id.tv_ad, 5);
        VIEW_IDS.put(R.id.btn_install, 6);
        VIEW_IDS.put(R.id.progress_bar, 7);
    }

    public AdBinding(DataBindingComponent _bindingComponent, View _root) {
        // The eight slots cover the root at index 0 plus the seven ids registered in VIEW_IDS.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, null, VIEW_IDS));
    }

    private AdBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatTextView) bindings[6], (Group) bindings[1], (AppCompatImageView) bindings[2], (ProgressBar) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil find the existing binding for
        // the view later.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags and hasPendingBindings then reports no
        // pending work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // No bit is tested here, so any nonzero value works. It only makes hasPendingBindings report pending
            // work until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
