/*
 * Shows the label in the text view through TextBindingAdapter.setText, using two dirty bits:
 * setLabel sets 0x1, invalidateAll sets 0x2, and executeBindings writes the text whenever either
 * bit is set. The icon is only located and exposed, never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.duplicatefiles.adapters.TextBindingAdapter;

public final class ItemPreviewBindingImpl extends ItemPreviewBinding {
  /**
   * Maps the root and iv_item ids to slots 2 and 3. Slots 0 and 1, the outer LinearLayout and the
   * text view, are found by layout tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.root, 2);
    sViewsWithIds.put(com.dalratra.duplicatephotosremover.R.id.iv_item, 3);
  }

  // Bit 0: label changed, bit 1: rebind everything.
  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ItemPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1]);
    // Type check only; the layout is not kept as a field.
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // The text view was found by its tag, so that tag is cleared here.
    this.text.setTag(null);
    root.setTag(com.dalratra.duplicatephotosremover.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // The label is read after the lock is released. A setLabel call in between sets 0x1 again and
    // schedules another pass that uses the new value.
    java.lang.String label = this.label;
    if ((dirtyFlags & 0x3L) != 0) {
      TextBindingAdapter.setText(this.text, label);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public final void setLabel(java.lang.String Label) {
    this.label = Label;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }
}
