/*
 * Base binding for a group-count row that keeps the number shown in its one text view. Subclasses
 * turn setGroupNumber calls into a rebind of that view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractGroupCountBinding extends ViewDataBinding {
    public int groupNumber;
    public final TextView groupText;

    public AbstractGroupCountBinding(Object _bindingComponent, View _root, TextView tvGroupNo) {
        super(_bindingComponent, _root, 0);
        this.groupText = tvGroupNo;
    }

    public abstract void setGroupNumber(int groupNumber);
}
