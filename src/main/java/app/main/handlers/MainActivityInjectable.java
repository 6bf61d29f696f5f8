/*
 * Hilt entry point on the activity component; casting the generated component to it exposes
 * injectActivity for member injection of MainActivity.
 */
package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjectable {
    void injectActivity(MainActivity activity);
}
