/*
 * Click handler that shares a plain-text message through the system chooser. The message is the
 * share_message string formatted with the app name and this application's package name, and the
 * chooser is titled with the share string; nothing happens when the fragment has no context.
 */
package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;


public final class ShareClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public ShareClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Context context = fragment.getContext();
        if (context != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    fragment.getString(
                            R.string.share_message,
                            fragment.getString(R.string.app_name),
                            context.getPackageName()));
            // Wrapping the send intent in a chooser makes the user pick the target app on each
            // share.
            fragment.startActivity(Intent.createChooser(sendIntent, fragment.getResources().getText(R.string.share)));
        }
    }
}
