/*
 * Holds an icon view, a text view and a label string. Calling setLabel, rather than writing the
 * field, is the way to get the label rebound onto the text view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPreviewBinding extends ViewDataBinding {
  public final AppCompatImageView icon;

  public String label;

  public final AppCompatTextView text;

  public ItemPreviewBinding(Object _bindingComponent, View _root, AppCompatImageView icon,
      AppCompatTextView text) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.text = text;
  }

  public abstract void setLabel(String label);
}
