/*
 * Row click listener that passes its bound item, unchanged, to the adapter's onItemClicked
 * callback, and does nothing when that callback is null.
 */
package app.duplicatefiles.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final DuplicateFilesAdapter adapter;
    public final Object item;

    @Override
    public final void onClick(View view) {
        kotlin.jvm.functions.Function1 onItemClicked = adapter.onItemClicked;
        if (onItemClicked != null) {
            onItemClicked.invoke(this.item);
        }
    }

    public ItemClickListener(DuplicateFilesAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }
}
