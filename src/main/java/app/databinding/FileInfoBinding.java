/*
 * Declares two text views and the two strings meant for them. Assigning the strings through
 * setFirstText and setSecondText, rather than writing the fields, is what schedules a rebind in
 * FileInfoBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FileInfoBinding extends ViewDataBinding {
  public String firstText;

  public final AppCompatTextView firstView;

  public String secondText;

  public final AppCompatTextView secondView;

  public FileInfoBinding(Object _bindingComponent, View _root,
      AppCompatTextView firstView, AppCompatTextView secondView) {
    super(_bindingComponent, _root, 0);
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setFirstText(String firstText);

  public abstract void setSecondText(String secondText);
}
