/*
 * Checkbox listener bound to one adapter item: on each change it writes the new state into the
 * file's isSelected flag, then passes the file to the adapter's onItemChecked callback.
 */
package app.duplicatefiles.ui;

import android.widget.CompoundButton;

import com.dalratra.duplicatephotosremover.model.data.aide.MediaStoreFile;

public final class ItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final DuplicateFilesAdapter adapter;
    public final Object item;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        kotlin.jvm.functions.Function1 onItemChecked = adapter.onItemChecked;
        // With no callback set, the flag is left as it was.
        if (onItemChecked != null) {
            ((MediaStoreFile) item).isSelected = isChecked;
            onItemChecked.invoke(item);
        }
    }

    public ItemCheckedListener(DuplicateFilesAdapter adapter, Object item) {
        this.adapter = adapter;
        this.item = item;
    }
}
