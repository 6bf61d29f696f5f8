/*
 * Binds firstText and secondText onto the two text views through TextBindingAdapter.setText. Each
 * setter stores its value, sets its own dirty bit and requests a rebind. executeBindings later
 * takes a copy of the bits and clears them under the lock, then updates only the views whose own
 * bit or the rebind-everything bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class FileInfoBindingImpl extends FileInfoBinding {
    // Bit 0: second text changed, bit 1: first text changed, bit 2: rebind everything.
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public FileInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No id map is passed, so all three slots (the outer LinearLayout and both text views) are
        // found by layout tag alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside one lock means a setter that runs during this pass sets
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String secondText = this.secondText;
        java.lang.String firstText = this.firstText;
        // 0x6 covers bits 1 and 2. After setFirstText alone the flags are 0x2, so only the first
        // view is updated; after invalidateAll they are 0x4, so both views are.
        if ((dirtyFlags & 0x6L) != 0) {
            TextBindingAdapter.setText(this.firstView, firstText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextBindingAdapter.setText(this.secondView, secondText);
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
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setFirstText(java.lang.String FirstText) {
        this.firstText = FirstText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void setSecondText(java.lang.String SecondText) {
        this.secondText = SecondText;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
