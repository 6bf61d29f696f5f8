/*
 * Concrete main screen binding built from a 14-slot map of the inflated layout. Slot 0 is the
 * ScrollView root, slot 1 the ConstraintLayout that holds the marketplace app include in slot 2,
 * and slots 3 to 13 are views found by id. It has no bound expressions of its own, so its binding
 * passes only clear the flags and forward work to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.R;

public final class MainBindingImpl extends MainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll replaces it with 0x4, and executeBindings clears it
     * without testing any bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Only slot 1 declares an include, so item_marketplace_app is found inside the
        // ConstraintLayout and not at the root.
        sIncludes.setIncludes(1, new int[]{2},
                new int[]{R.layout.item_marketplace_app},
                new String[]{"item_marketplace_app"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_name, 3);
        sViewsWithIds.put(R.id.iv_scan_artwork, 4);
        sViewsWithIds.put(R.id.tv_start_scan, 5);
        sViewsWithIds.put(R.id.ad_unified_container, 6);
        sViewsWithIds.put(R.id.layout_settings, 7);
        sViewsWithIds.put(R.id.layout_scan, 8);
        sViewsWithIds.put(R.id.layout_feedback, 9);
        sViewsWithIds.put(R.id.layout_share, 10);
        sViewsWithIds.put(R.id.layout_rate, 11);
        sViewsWithIds.put(R.id.layout_privacy_policy, 12);
        sViewsWithIds.put(R.id.layout_more_apps, 13);
    }

    public MainBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14,
                sIncludes, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // The constructor arguments are taken out of slot order, matching the id table: 9
        // feedback, 13 more apps, 12 privacy policy, 11 rate, 8 scan, 7 settings, 10 share.
        super(bindingComponent, root, (FrameLayout) bindings[6],
                (AbstractAdBinding) bindings[2], (LinearLayout) bindings[9],
                (LinearLayout) bindings[13], (LinearLayout) bindings[12],
                (LinearLayout) bindings[11], (LinearLayout) bindings[8],
                (LinearLayout) bindings[7], (LinearLayout) bindings[10]);
        final AppCompatImageView ivScanArtwork4 = (AppCompatImageView) bindings[4];
        final AppCompatTextView tvAppName3 = (AppCompatTextView) bindings[3];
        final AppCompatTextView tvStartScan5 = (AppCompatTextView) bindings[5];
        // The include is linked back to this binding so its rebind requests reach this one.
        final ViewDataBinding viewDataBinding = this.marketplaceApp;
        if (viewDataBinding != null) {
            viewDataBinding.mContainingBinding = this;
        }
        final ScrollView scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        final ConstraintLayout dataBinding = (ConstraintLayout) bindings[1];
        dataBinding.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flushing the include is the only view work a pass performs.
        this.marketplaceApp.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the marketplace include alone is enough to make this method return true.
        if (this.marketplaceApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        this.marketplaceApp.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void bindViews() {}
}
