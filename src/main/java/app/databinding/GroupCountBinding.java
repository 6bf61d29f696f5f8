/*
 * Formats a group number into a localized label and puts it in the single text view of a
 * group-count layout. setGroupNumber stores the number and sets dirty bit 1, invalidateAll sets
 * bit 2, and both schedule a rebind. executeBindings then swaps the flags to zero under the lock
 * and rewrites the label whenever either bit was set.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class GroupCountBinding extends AbstractGroupCountBinding {
    public long dirtyFlags = -1;

    public GroupCountBinding(DataBindingComponent _bindingComponent, View _root) {
        // No id map is needed because both views carry binding tags. mapBindings therefore places
        // the root at slot 0 and the text view at slot 1.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, null, null));
    }

    private GroupCountBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.groupText.setTag((Object) null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int groupIndex = this.groupNumber;
        String groupLabel = null;
        long changed = flags & 3;
        if (changed != 0) {
            Resources resources = this.groupText.getResources();
            Integer groupValue = Integer.valueOf(groupIndex);
            // For a groupNumber of 3, the group_no string resource is used as a format pattern
            // with 3 as its only argument, formatted in the default locale of String.format.
            groupLabel = String.format(resources.getString(R.string.group_no), groupValue);
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.groupText, groupLabel);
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

    @Override // app.databinding.AbstractGroupCountBinding
    public final void setGroupNumber(int groupNumber) {
        this.groupNumber = groupNumber;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }
}
