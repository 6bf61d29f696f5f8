/*
 * Opens the store listing of one App item when its view is clicked. onClick reads the item's
 * package name, tries a market: URI through the fragment, and on any exception hands a web URL and
 * the fragment's context to td0.l. Nothing happens while the fragment has no context.
 */
package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.internal.ads.td0;
import com.dalratra.duplicatephotosremover.model.data.aide.App;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class AppRateClickListener implements View.OnClickListener {

    public final App app;
    public final MainFragment fragment;

    public AppRateClickListener(MainFragment fragment, App app) {
        this.fragment = fragment;
        this.app = app;
    }

    @Override
    public final void onClick(View v) {
        // The listing is for the clicked item's package, not for this application's own package.
        final String appId = app.getPackageName();
        Context context = fragment.getContext();
        if (context != null) {
            try {
                String url = "market://details?id=" + appId;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                // No store app installed: fall back to the web page
                String url = "http://play.google.com/store/apps/details?id=" + appId;
                td0.l((ViewComponentManager.FragmentContextWrapper) context, url);
            }
        }
    }
}
