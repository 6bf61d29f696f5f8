// Stand-in for the data-binding runtime's DataBinderMapper (not served by the registry): maps a
// layout id and its inflated root view to the generated binding class.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Unlike androidx, this stub has no convertBrIdToString or getLayoutId(String).
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Mappers of the modules this one depends on; MergedDataBinderMapper walks them. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
