/*
 * Binds selected and label onto a title bar. The back button is visible only while selected is
 * true, the title text comes from label through TextBindingAdapter.setText, and the thumbnail is
 * set invisible whenever a full rebind runs. Each setter sets one dirty bit and requests a rebind,
 * and executeBindings takes a copy of the bits and picks which views to update from them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class SelectableItemBindingImpl extends SelectableItemBinding {
    // Bit 0: label changed, bit 1: selected changed, bit 3: rebind everything.
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SelectableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No id map is passed, so slots 1 to 3 (the title, back button and thumbnail) are all
        // found by layout tag; slot 0 is the outer LinearLayout.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
        this.backButton.setTag(null);
        this.thumbnail.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String label = this.label;
        java.lang.Boolean selected = this.selected;
        // 4 is View.INVISIBLE and 0 is View.VISIBLE. The thumbnail value stays INVISIBLE whenever
        // bit 2 or 3 is set, and only those cases reach setVisibility.
        int thumbnailVisibility = 4;
        long selectedDirty = dirtyFlags & 0xaL;
        int backButtonVisibility;
        if (selectedDirty != 0) {
            // A null selected counts as false, so the back button is hidden instead of the
            // unboxing throwing.
            boolean isSelected = selected == null ? false : selected.booleanValue();
            if (selectedDirty != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // For example, setSelected(true) gives flags 0x2, and 0x2 & 0xa is nonzero, so the
            // back button is set to VISIBLE; setSelected(null) gives INVISIBLE.
            backButtonVisibility = isSelected ? 0 : 4;
        } else {
            backButtonVisibility = 0;
        }
        long thumbnailDirty = dirtyFlags & 0xcL;
        if (thumbnailDirty != 0) {
            if (thumbnailDirty != 0) {
                dirtyFlags |= 0x10L;
            }
        } else {
            thumbnailVisibility = 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.backButton.setVisibility(backButtonVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
        // 0x9 covers the label bit and the full-rebind bit, so setSelected alone leaves the title
        // text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindingAdapter.setText(this.titleView, label);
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
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
}
