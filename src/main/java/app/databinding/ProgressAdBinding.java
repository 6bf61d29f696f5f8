/*
 * Holds a progress bar and a text view for a layout with no bound variables. A concrete subclass
 * resolves both views and passes them to the constructor, progress bar first.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressAdBinding extends ViewDataBinding {
  public final AppCompatTextView adText;

  public final ProgressBar progressBar;

  public ProgressAdBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, AppCompatTextView adText) {
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
    this.adText = adText;
  }
}
