/*
 * Concrete scan screen binding with no includes, built from a 12-slot map of the inflated layout.
 * Slot 0 is the root ConstraintLayout and slots 1 to 11 are views found by id, among them a Lottie
 * animation view and several text views held only as constructor locals. With no expressions and
 * no child bindings, a pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalratra.duplicatephotosremover.R;

public final class ScanBindingImpl extends ScanBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; invalidateAll resets it to 0x2, and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_please_wait, 2);
        sViewsWithIds.put(R.id.tv_scanning, 3);
        sViewsWithIds.put(R.id.tv_duplicates, 4);
        sViewsWithIds.put(R.id.tv_duplicates_found, 5);
        sViewsWithIds.put(R.id.tv_divider, 6);
        sViewsWithIds.put(R.id.tv_total_files, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_scanning_note, 9);
        sViewsWithIds.put(R.id.lottie_animation_view, 10);
        sViewsWithIds.put(R.id.ad_unified_container, 11);
    }

    public ScanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // null is passed for the include table because this layout declares none.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null,
                sViewsWithIds));
    }

    private ScanBindingImpl(DataBindingComponent bindingComponent, View root,
                            Object[] bindings) {
        // Slot 11 is the ad container, slot 1 the back button, slot 5 the duplicates count and
        // slot 7 the total files text.
        super(bindingComponent, root, (FrameLayout) bindings[11],
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        final LottieAnimationView lottieAnimationView10 = (LottieAnimationView) bindings[10];
        final AppCompatTextView tvDivider6 = (AppCompatTextView) bindings[6];
        final AppCompatTextView tvDuplicates4 = (AppCompatTextView) bindings[4];
        final AppCompatTextView tvPleaseWait2 = (AppCompatTextView) bindings[2];
        final AppCompatTextView tvScanning3 = (AppCompatTextView) bindings[3];
        final AppCompatTextView tvScanningNote9 = (AppCompatTextView) bindings[9];
        final AppCompatTextView tvTotal8 = (AppCompatTextView) bindings[8];
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since there are no included bindings to ask.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The 0x2 bit has no view work attached, but it keeps hasPendingBindings true until the
        // scheduled pass clears it.
        this.requestRebind();
    }

    @Override
    public final void bindViews() {}
}
