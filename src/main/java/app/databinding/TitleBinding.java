/*
 * Binds a title string to the text view of a title layout. setTitle stores the string and sets
 * dirty bit 1, invalidateAll sets bit 2, and both schedule a rebind. executeBindings takes and
 * clears the flags under the lock and pushes the current title through TextBindingAdapter when
 * either bit was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class TitleBinding extends AbstractTitleBinding {
    public long dirtyFlags = -1;

    public TitleBinding(DataBindingComponent _bindingComponent, View _root) {
        // There are two slots, the root at 0 and the title text at 1, and both are found by their
        // binding tags.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private TitleBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1]);
        this.rootLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        // Marking the binding dirty here makes the first pass write the title field even if
        // setTitle was never called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleValue = this.title;
        // Bit 1 comes from setTitle and bit 2 from invalidateAll. A null title is passed on as is.
        if ((3 & flags) != 0) {
            TextBindingAdapter.setText(this.titleText, titleValue);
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // app.databinding.AbstractTitleBinding
    public final void setTitle(String title) {
        // The field is written before the dirty bit is set, so the pass that runs for this bit
        // sees the new title.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }
}
