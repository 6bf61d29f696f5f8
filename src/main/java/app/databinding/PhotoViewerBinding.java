/*
 * Holds typed references to the photo view's widgets: an ad frame, a back button, a title, the
 * photo image and two plain View spacers named upper and lower span. It declares no variables, so
 * these fields are the whole interface and a concrete subclass only has to resolve the views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoViewerBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final AppCompatImageView backButton;

  public final View lowerSpan;

  public final AppCompatImageView photo;

  public final AppCompatTextView titleView;

  public final View upperSpan;

  public PhotoViewerBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, AppCompatImageView backButton, View lowerSpan,
      AppCompatImageView photo, AppCompatTextView titleView, View upperSpan) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.backButton = backButton;
    this.lowerSpan = lowerSpan;
    this.photo = photo;
    this.titleView = titleView;
    this.upperSpan = upperSpan;
  }
}
