/*
 * Owns the app-wide Hilt component. The component manager builds it on the first
 * generatedComponent call, which here is the injection in onCreate. A repeated onCreate on the
 * same object does not inject again.
 */
package base;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.dalratra.duplicatephotosremover.Application;
import com.dalratra.duplicatephotosremover.Application_GeneratedInjector;
import com.dalratra.duplicatephotosremover.DaggerApplication_HiltComponents_SingletonC;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import prefs.Preferences;

/**
 * The part of a generated Hilt application class: builds the singleton component and injects the
 * application before its onCreate runs. It also hands WorkManager its configuration, since no
 * library start-up provider initialises it here.
 */
public abstract class BaseApplication extends android.app.Application
        implements GeneratedComponentManager<Object>, Configuration.Provider {

    /**
     * Guards against a second injection if onCreate runs twice on the same object.
     */
    private boolean injected = false;

    /**
     * The builder lambda runs only when the component is first requested, and it passes this
     * application as the context module's context.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((Application_GeneratedInjector) generatedComponent()).injectApplication((Application) this);
        }
        // Injection comes before super.onCreate, so injected fields are ready for anything that
        // super.onCreate starts.
        super.onCreate();
        // The theme chosen in the settings is applied again on every start.
        new Preferences(this).applyThemeMode();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A plain default configuration, so WorkManager uses its own default worker factory and
        // executors.
        return new Configuration.Builder().build();
    }
}
