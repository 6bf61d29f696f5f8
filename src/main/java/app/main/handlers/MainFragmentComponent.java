/*
 * Declares the one injection method Hilt generates for the fragment component, through which
 * MainFragment receives its injected fields.
 */
package app.main.handlers;

import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Contract that HiltBaseFragment casts the fragment component to before injecting.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragmentComponent {
    void injectMainFragment(MainFragment fragment);
}
