package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Row with a check icon, thumbnail and title. Set selected and label through their setters;
 * writing the fields directly schedules no rebind.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {
  public final AppCompatImageView checkIcon;

  public String label;

  /**
   * A null value is treated as not selected.
   */
  public Boolean selected;

  public final AppCompatImageView thumbnail;

  public final AppCompatTextView titleView;

  public SelectableItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView checkIcon, AppCompatImageView thumbnail, AppCompatTextView titleView) {
    super(_bindingComponent, _root, 0);
    this.checkIcon = checkIcon;
    this.thumbnail = thumbnail;
    this.titleView = titleView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setLabel(String label);
}
