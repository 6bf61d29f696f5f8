/*
 * Holds typed references to the views of an ad layout so callers can reach them without lookups.
 * The concrete subclass supplies these views from the array its mapped layout produces.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractAdBinding extends ViewDataBinding {
    public final AppCompatTextView installButton;
    public final Group groupInvisible;
    public final AppCompatImageView iconView;
    public final ProgressBar progressBar;
    public final AppCompatTextView nameText;
    public final AppCompatTextView shortDescText;

    public AbstractAdBinding(Object _bindingComponent, View _root, AppCompatTextView btnInstall, Group groupInvisible, AppCompatImageView ivIcon, ProgressBar progressBar, AppCompatTextView tvName, AppCompatTextView tvShortDesc) {
        // The zero tells ViewDataBinding there are no observable local fields to watch, so changes
        // reach this binding only through its own methods.
        super(_bindingComponent, _root, 0);
        this.installButton = btnInstall;
        this.groupInvisible = groupInvisible;
        this.iconView = ivIcon;
        this.progressBar = progressBar;
        this.nameText = tvName;
        this.shortDescText = tvShortDesc;
    }
}
