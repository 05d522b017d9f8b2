/*
 * Fragment base that plugs Hilt injection into the splash screen. On attach it wraps the base
 * context in a Hilt context wrapper, builds the fragment component lazily and looks it up once.
 * getContext and the layout inflater both hand out that wrapper instead of the raw context, and
 * the default view-model factory goes through Hilt. inject needs an attached fragment, which both
 * onAttach overloads give by calling super.onAttach first.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseViewModelFragment;
import app.ui.base.MessageViewModel;

import com.brisavio.client.android.feature.splash.SplashFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseSplashFragment<VB extends androidx.databinding.ViewDataBinding, VM extends MessageViewModel>
extends BaseViewModelFragment<VB, VM> implements GeneratedComponentManager<Object> {

    /**
     * Set once by inject and never cleared here, so the wrapper stays after detach.
     */
    public ContextWrapper hiltContext;

    /**
     * Holds the result of the get-context-fix flag check, which decides whether getContext may
     * return the wrapper once the base context is gone.
     */
    public boolean contextAvailable;

    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Guards the component lookup so that it runs once, even if both onAttach overloads fire.
     */
    public boolean injected = false;


    @Override public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one its
        // wrapper came from.
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        inject();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component is not a SplashInjector or the
            // fragment is not a SplashFragment.
            SplashInjector component = (SplashInjector) generatedComponent();
            SplashFragment fragment2 = (SplashFragment) this;
            // fails fast when no component is available
            component.getClass();
        }
    }

    @Override public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        if (!injected) {
            injected = true;
            SplashInjector component = (SplashInjector) generatedComponent();
            SplashFragment fragment3 = (SplashFragment) this;
            // fails fast when no component is available
            component.getClass();
        }
    }

    @Override public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }


    public final void inject() {
        if (hiltContext == null) {
            Context base = super.getContext();
            hiltContext = FragmentComponentManager.createContextWrapper(base, this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override public final Context getContext() {
        // contextAvailable starts false, so a detached fragment that never ran inject gets null.
        // When it is true, inject has already run and set hiltContext, so the stored wrapper is
        // returned even without a base context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        inject();
        return hiltContext;
    }


}
