package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import contexts.ContextReadyListener;

/**
 * Injects the activity when its context is ready. The injected flag stops a second injection if
 * the callback fires again.
 */
public final class MainActivityInjector implements ContextReadyListener {

    public final HiltBaseActivity activity;

    public MainActivityInjector(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextReady() {
        HiltBaseActivity activity = this.activity;
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityInjectable) activity.generatedComponent())
                    .injectActivity(((MainActivity) activity));
        }
    }
}
