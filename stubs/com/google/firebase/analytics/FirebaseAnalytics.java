// Stand-in for the analytics SDK's FirebaseAnalytics (not served by the registry): a(name) records
// the event name in events, in order, so a test can read what was logged.
package com.google.firebase.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    /** Logs an event with no parameters. */
    public void a(String name) {
        events.add(name);
    }
}
