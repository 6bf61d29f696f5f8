/*
 * Click handler that moves from the main destination to the feedback destination by navigation
 * action id, passing no arguments.
 */
package app.main.handlers;

import android.view.View;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class FeedbackClickListener implements View.OnClickListener {

    public final MainFragment fragment;

    public FeedbackClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // navigate throws if the controller's current destination has no action with this id.
        NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_feedback));
    }
}
