/*
 * Base activity that gives Hilt a lazily created activity component and runs member injection
 * once, when the activity's context becomes available. generatedComponent builds the component
 * manager on first use, and MainActivityInjector, registered in the constructor, calls it and sets
 * the injected flag so later callbacks skip injection.
 */
package app.main.handlers;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager<Object> {

    /**
     * volatile together with componentLock lets the double-checked creation in generatedComponent
     * publish a single manager across threads.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
