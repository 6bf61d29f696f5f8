/*
 * Holds nothing but the callback and a fixed id, so one instance can be set as the listener again
 * on every rebind.
 */
package callback;

import android.view.View;

/**
 * Click glue for the bindings: one listener per clickable view, each with its own id, all handing
 * clicks to one callback (the binding), which tells them apart by that id.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int id;

    public ClickHandler(ClickCallback callback, int id) {
        this.callback = callback;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is dropped; only the id reaches the callback.
        callback.onClick(id);
    }

    public interface ClickCallback {
        void onClick(int id);
    }
}
