/*
 * Opens this application's own store listing when clicked, using the package name of the
 * fragment's context. It tries a market: URI first and, on any exception from starting that
 * activity, passes a web listing URL with the context to td0.l; with no context it does nothing.
 */
package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.td0;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class RateAppClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public RateAppClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        if (context != null) {
            try {
                String url = "market://details?id=" + context.getPackageName();
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // No store app installed: fall back to the web page
                String url = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
                td0.l((ViewComponentManager.FragmentContextWrapper) context, url);
            }
        }
    }
}
