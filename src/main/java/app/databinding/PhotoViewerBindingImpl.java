/*
 * Resolves the layout's six views found by id, plus its root, and passes them to
 * PhotoViewerBinding. With no bound variables, a single dirty bit (0x1) only records that a pass
 * is pending; executeBindings clears it and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PhotoViewerBindingImpl extends PhotoViewerBinding {
  /**
   * The ids map to slots 1 to 6 of the mapBindings array, and slot 0 is the root ConstraintLayout,
   * which is why 7 slots are requested.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.upper_span, 1);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.iv_back, 2);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.tv_title, 3);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.photo, 4);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.lower_span, 5);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.ad_container, 6);
  }

  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private PhotoViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the ad frame, back button, lower span, photo, title and upper span in
    // that order, so the slots are passed as 6, 2, 5, 4, 3, 1 rather than in id order.
    super(bindingComponent, root, (FrameLayout) bindings[6]
        , (AppCompatImageView) bindings[2]
        , (View) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
