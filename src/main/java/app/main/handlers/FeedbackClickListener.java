package app.main.handlers;

import android.view.View;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import navigation.NavActionToLanguages;
import nullsafety.NullChecks;

/**
 * Navigates from the main screen to feedback. The null check covers the captured fragment. The
 * clicked view is ignored.
 */
public final class FeedbackClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public FeedbackClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String[] mediaTypes = MainFragment.MEDIA_TYPES;
        MainFragment mainFragment = fragment;
        NullChecks.checkParameterNotNull(mainFragment, "this$0");
        androidx.activity.q_2.i(mainFragment).l(new NavActionToLanguages(R.id.action_dest_main_to_dest_feedback));
    }
}
