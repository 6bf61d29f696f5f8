/*
 * Finds the duplicates list views in an inflated layout and hands them to DuplicatesListBinding.
 * The layout has no bound variables, so the dirty flags only record that a pass is pending. The
 * constructor marks the binding dirty through invalidateAll, and executeBindings clears the flags
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DuplicatesListBindingImpl extends DuplicatesListBinding {
    /**
     * Maps each view's resource id to its slot in the array that mapBindings fills. Slot 0 is the
     * layout root, so the ids start at 1 and the array needs 14 entries for 13 ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.iv_back, 1);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.tv_title, 2);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.iv_more, 3);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.ad_container, 4);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.rv_duplicate_files, 5);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.layout_delete, 6);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.tv_layout_delete, 7);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.ad_unified_container, 8);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.guideline, 9);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.iv_scan_artwork, 10);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.tv_no_duplicates, 11);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.group_data, 12);
        sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.group_no_data, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the constructor body
     * runs; invalidateAll then narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public DuplicatesListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree from root and returns a 14-entry array. The private
        // constructor casts each slot to its expected type, so if the view at a mapped id has
        // another class, construction fails here with ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DuplicatesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[4], (FrameLayout) bindings[8], (Group) bindings[12], (Group) bindings[13], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[5], (AppCompatTextView) bindings[7]);
        // Type checks only; these views are not kept as fields.
        Guideline guideline = (Guideline) bindings[9];
        AppCompatImageView scanArtwork = (AppCompatImageView) bindings[10];
        AppCompatTextView noDuplicatesText = (AppCompatTextView) bindings[11];
        AppCompatTextView titleView = (AppCompatTextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance later.
        root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no variables to apply, a bind pass only resets the flags, and that is what
            // turns hasPendingBindings false.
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
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void refresh() {
    }
}
