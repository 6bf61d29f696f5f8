/*
 * Shows one language choice: the name text gets the language's display name, and the icon view is
 * shown only for the selected language. setLanguage sets dirty bit 1 and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, and when either bit is set it
 * reads the Language once and updates both views together.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.model.data.aide.Language;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class LanguageBinding extends AbstractLanguageBinding {
    public long dirtyFlags = -1;

    public LanguageBinding(DataBindingComponent _bindingComponent, View _root) {
        // There are three slots: the root at 0, the name text at 1 and the icon at 2. All three
        // are found by their binding tags because no id map is passed.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private LanguageBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.iconView.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameText.setTag((Object) null);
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
        Language language = this.language;
        String name = null;
        boolean selected = false;
        long changed = flags & 3;
        // 0 is View.VISIBLE, and the icon keeps it only when a language is present and selected.
        int isSelectedIconVisibility = 0;
        if (changed != 0) {
            // With a null language the name stays null and selected stays false, so the text is
            // cleared and the icon is hidden.
            if (language != null) {
                name = language.getDisplayName();
                selected = language.isSelected();
            }
            if (changed != 0) {
                flags |= selected ? 8 : 4;
            }
            if (!selected) {
                // 4 is View.INVISIBLE, which hides the icon but keeps its space in the layout.
                isSelectedIconVisibility = 4;
            }
        }
        // Bit 1 comes from setLanguage and bit 2 from invalidateAll.
        if ((flags & 3) != 0) {
            this.iconView.setVisibility(isSelectedIconVisibility);
            TextBindingAdapter.setText(this.nameText, name);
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

    @Override // app.databinding.AbstractLanguageBinding
    public final void setLanguage(Language language) {
        this.language = language;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }
}
