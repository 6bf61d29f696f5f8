/*
 * Base binding for one language row, pairing an icon view and a name view with the Language value
 * that subclasses read when they rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalratra.duplicatephotosremover.model.data.aide.Language;

public abstract class AbstractLanguageBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;
    /**
     * The subclass reads this field during executeBindings. Set it through setLanguage so a rebind
     * is scheduled, because assigning it directly marks nothing dirty.
     */
    public Language language;
    public final AppCompatTextView nameText;

    public AbstractLanguageBinding(Object _bindingComponent, View _root, AppCompatImageView ivIcon, AppCompatTextView tvName) {
        super(_bindingComponent, _root, 0);
        this.iconView = ivIcon;
        this.nameText = tvName;
    }

    public abstract void setLanguage(Language language);
}
