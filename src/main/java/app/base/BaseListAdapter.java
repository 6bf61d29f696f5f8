/*
 * Ties RecyclerView's holder creation to data binding. The subclass maps a view type to a layout
 * and wraps the binding in a holder. onBindViewHolder passes only the position, so each holder
 * must fetch its own item by that position.
 */
package app.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

/**
 * A list adapter whose rows are data-binding layouts: each view type names a layout, and the
 * inflated binding is handed to createHolder.
 */
public abstract class BaseListAdapter<B extends ViewDataBinding, T, VH extends BaseViewHolder<B>> extends ListAdapter<T, VH> {

    public BaseListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract VH createHolder(B binding);

    public abstract LayoutInflater getInflater();

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself. Attaching here as
        // well would give the view a parent twice.
        B binding = DataBindingUtil.inflate(getInflater(), getLayoutId(viewType), parent, false);
        return createHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        holder.bind(position);
    }
}
