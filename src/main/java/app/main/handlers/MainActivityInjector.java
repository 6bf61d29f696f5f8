/*
 * Context-available listener that performs one-time member injection of the activity through the
 * MainActivityInjectable entry point.
 */
package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {

    public final HiltBaseActivity activity;

    public MainActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting so a repeated callback skips injection; the cast
        // requires the activity to be a MainActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjectable) activity.generatedComponent())
                    .injectActivity(((MainActivity) activity));
        }
    }
}
