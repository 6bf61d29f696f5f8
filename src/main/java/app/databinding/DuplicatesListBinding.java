/*
 * Holds typed references to the duplicates list screen's views: two ad frames, two
 * ConstraintLayout groups named for the data and no-data cases, the back and more buttons, the
 * delete bar and its label, and the list itself. A concrete subclass finds the views and passes
 * them in, and callers use the public final fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DuplicatesListBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final FrameLayout adUnifiedContainer;

  public final Group dataGroup;

  public final Group noDataGroup;

  public final AppCompatImageView backButton;

  public final LinearLayout deleteLayout;

  public final RecyclerView duplicatesList;

  public final AppCompatTextView deleteText;

  public final AppCompatImageView moreButton;

  /**
   * The constructor only stores views that are already resolved. The parameter order (back button,
   * more button, delete layout, list, text) differs from the field order, so subclasses must pass
   * the views in the order declared here.
   */
  public DuplicatesListBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, FrameLayout adUnifiedContainer, Group dataGroup, Group noDataGroup,
      AppCompatImageView backButton, AppCompatImageView moreButton, LinearLayout deleteLayout,
      RecyclerView duplicatesList, AppCompatTextView deleteText) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.adUnifiedContainer = adUnifiedContainer;
    this.dataGroup = dataGroup;
    this.noDataGroup = noDataGroup;
    this.backButton = backButton;
    this.moreButton = moreButton;
    this.deleteLayout = deleteLayout;
    this.duplicatesList = duplicatesList;
    this.deleteText = deleteText;
  }

  public abstract void refresh();
}
