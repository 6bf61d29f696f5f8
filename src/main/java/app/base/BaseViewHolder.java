/*
 * Hands RecyclerView the binding's root as the row view. The binding itself is not kept here, so a
 * subclass that needs it must store it.
 */
package app.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row holder over a binding's root view. */
public abstract class BaseViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public BaseViewHolder(B binding) {
        super(binding.getRoot());
    }

    public abstract void bind(int position);
}
