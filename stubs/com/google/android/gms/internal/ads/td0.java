// Stand-in for the mobile ads SDK's URL opener (not served by the registry): opens url in a
// browser, or logs when none is installed.
package com.google.android.gms.internal.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public final class td0 {
    public static void l(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w("Ads", "No activity can open " + url, e);
        }
    }
}
