/*
 * Fills a photo list row from a MediaStoreFile: the name text gets the file name and the count
 * text gets a position/total string. Only those two texts are bound here, while the checkbox,
 * thumbnail, size and divider are only mapped into fields. setPhotoItem sets dirty bit 1 and
 * invalidateAll sets bit 2, each schedules a rebind, and executeBindings applies whatever item is
 * in photoItem when it runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dalratra.duplicatephotosremover.R;

import app.duplicatefiles.adapters.TextBindingAdapter;
import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

public final class PhotoItemBinding extends AbstractPhotoItemBinding {
    /**
     * Holds the ids of the views that have no binding tags. Slots 1 and 2, the name and count
     * texts, are found through their tags instead, and slot 0 is the root.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * The constructor's invalidateAll call overwrites this initial all-ones value with 2.
     */
    public long dirtyFlags = -1;

    static {
        VIEWS_WITH_IDS.put(R.id.view_divider, 3);
        VIEWS_WITH_IDS.put(R.id.iv_photo, 4);
        VIEWS_WITH_IDS.put(R.id.tv_size, 5);
        VIEWS_WITH_IDS.put(R.id.cb_selected, 6);
    }

    public PhotoItemBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, VIEWS_WITH_IDS));
    }

    private PhotoItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (AppCompatCheckBox) bindings[6], (ShapeableImageView) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (View) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.countText.setTag((Object) null);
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
        String nameString = null;
        MediaStoreFile item = this.photoItem;
        // Bit 1 comes from setPhotoItem and bit 2 from invalidateAll. Either one rebinds both texts.
        long changed = flags & 3;
        String countString = null;
        // The item is read only when something changed and an item is present. A null item leaves
        // both strings null, so both texts are cleared.
        if (!(changed == 0 || item == null)) {
            nameString = item.name;
            // For position 3 and total 12 this builds "3/12", using the numbers as they are with
            // no bounds check.
            countString = item.position + "/" + item.total;
        }
        if (changed != 0) {
            TextBindingAdapter.setText(this.nameText, nameString);
            TextBindingAdapter.setText(this.countText, countString);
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

    @Override // app.databinding.AbstractPhotoItemBinding
    public final void setPhotoItem(MediaStoreFile item) {
        this.photoItem = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        requestRebind();
    }
}
