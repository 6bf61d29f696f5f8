package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public ShareClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        MainFragment mainFragment = fragment;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Context context = mainFragment.getContext();
        // A detached fragment has no context, so the click does nothing and no intent is built.
        if (context != null) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            // The share text is a format resource filled with the app name first and the package
            // name second.
            sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    mainFragment.getString(
                            R.string.share_message,
                            mainFragment.getString(R.string.app_name),
                            context.getPackageName()));
            // The chooser lets the user pick a target on every share instead of going to a
            // default.
            mainFragment.startActivity(Intent.createChooser(sendIntent, mainFragment.getResources().getText(R.string.share)));
        }
    }
}
