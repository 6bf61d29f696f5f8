/*
 * Result callback that, when onResult fires, asks MainActivity to load its consent form and does
 * nothing else.
 */
package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainActivity;

import callbacks.ResultListener;

public final class MainActivityActionListener implements ResultListener {

    public final MainActivity activity;

    public MainActivityActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult() {
        activity.loadConsentForm();
    }
}
