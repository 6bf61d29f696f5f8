/*
 * Base fragment that wires MainFragment into Hilt. On attach it builds a context wrapper tied to
 * the fragment, checks that the host activity matches any earlier attach, and injects members once
 * through the generated component, which is created lazily under a lock. getContext and the layout
 * inflater both hand out the wrapped context, so callers and inflated views resolve through the
 * fragment's component.
 */
package app.main.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.dalratra.duplicatephotosremover.view.main.MainFragment;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    /**
     * Created once in initializeComponentContext and kept afterwards; the attach check compares
     * the activity behind it with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager fragmentComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Set from the Hilt flag read in initializeComponentContext: when it returns true, getContext
     * keeps returning the wrapper even after the base context goes null.
     */
    public boolean usingWrappedContext;

    @NonNull
    @Override
    public final Object generatedComponent() {
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    this.fragmentComponentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            usingWrappedContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to a different activity
        // than the one the existing wrapper belongs to.
        Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // The injected flag keeps injection to one run even though both onAttach overloads perform
        // it; the casts require the subclass to be MainFragment and the component to implement
        // MainFragmentComponent.
        if (!injected) {
            injected = true;
            MainFragmentComponent mainFragmentComponent = ((MainFragmentComponent) generatedComponent());
            MainFragment fragment = ((MainFragment) this);
            mainFragmentComponent.injectMainFragment(fragment);
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper gives views inflated by this fragment the wrapped
        // context rather than the plain activity one.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            MainFragmentComponent mainFragmentComponent = ((MainFragmentComponent) generatedComponent());
            MainFragment fragment = ((MainFragment) this);
            mainFragmentComponent.injectMainFragment(fragment);
        }
    }

    // Hands out the wrapped context once the fragment is attached
    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and the flag is clear; in every other
        // case it makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !usingWrappedContext) {
            return null;
        } else {
            initializeComponentContext();
            return contextWrapper;
        }
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
