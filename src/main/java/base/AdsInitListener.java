/*
 * Writes the map of adapter names to their states as a single log line and changes no app state.
 */
package base;

import android.util.Log;

import client.OnInitializationCompleteListener;

import java.util.Map;

/** Told when the mobile ads SDK has finished initializing; it only logs each adapter's state. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(Map<String, String> adapterStates) {
        Log.i("AdsInitListener", "Mobile ads initialized: " + adapterStates);
    }
}
