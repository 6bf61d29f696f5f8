/*
 * Shared click handler whose kind value picks the navigation: kind 0 moves from the main screen to
 * settings, and any other value navigates up from the settings screen.
 */
package app.main.handlers;

import android.view.View;

import com.dalratra.duplicatephotosremover.R;
import com.dalratra.duplicatephotosremover.view.main.MainFragment;
import com.dalratra.duplicatephotosremover.view.settings.SettingsFragment;

import base.BaseFragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class MainFragmentNavigationClickListener implements View.OnClickListener {

    public final BaseFragment host;
    public final int kind;

    public MainFragmentNavigationClickListener(BaseFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        // The host is cast according to kind, so kind 0 with a host that is not a MainFragment, or
        // another kind with a host that is not a SettingsFragment, throws ClassCastException.
        switch (kind){
            case 0:
                MainFragment mainFragment = ((MainFragment) host);
                NavHostFragment.findNavController(mainFragment).navigate(new ActionOnlyNavDirections(R.id.action_dest_main_to_dest_settings));
                break;
            default:
                SettingsFragment frag = ((SettingsFragment) host);
                NavHostFragment.findNavController(frag).navigateUp();
                break;
        }
    }
}
