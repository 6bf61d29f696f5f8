/*
 * Base binding for a title row that keeps the title string and the root and text views. Subclasses
 * apply the string to titleText when setTitle marks it dirty.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
    public String title;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleText;

    public AbstractTitleBinding(Object _bindingComponent, View _root, ConstraintLayout clRoot, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = clRoot;
        this.titleText = tvTitle;
    }

    public abstract void setTitle(String title);
}
