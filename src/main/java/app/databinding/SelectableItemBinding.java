package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Title bar with a back button (shown when selected), a title and a trailing icon (thumbnail). Set
 * selected and label through their setters; writing the fields directly schedules no rebind.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {
  public final AppCompatImageView backButton;

  public String label;

  /**
   * A null value is treated as not selected.
   */
  public Boolean selected;

  public final AppCompatImageView thumbnail;

  public final AppCompatTextView titleView;

  public SelectableItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView backButton, AppCompatImageView thumbnail, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setLabel(String label);
}
