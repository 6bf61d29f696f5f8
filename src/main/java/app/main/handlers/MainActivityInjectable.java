package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;

/**
 * Contract that MainActivityInjector casts the activity component to before injecting.
 */
public interface MainActivityInjectable {
    void injectActivity(MainActivity activity);
}
